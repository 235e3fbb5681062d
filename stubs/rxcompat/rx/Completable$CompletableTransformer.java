// Stand-in for RxJava 1.1's Completable.CompletableTransformer, which rxlifecycle 0.6.1 implements and
// RxJava 1.3 renamed; compiled on its own before the app so that javac and the JVM find it by its binary name.
package rx;

public interface Completable$CompletableTransformer extends rx.functions.Func1<Completable, Completable> {
}
