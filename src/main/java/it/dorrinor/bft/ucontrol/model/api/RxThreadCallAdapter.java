package it.dorrinor.bft.ucontrol.model.api;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * RxJava adapter whose Observables run the call on the io scheduler and deliver on the main
 * thread, so subscribers may touch views. Non-2xx responses still fail with HttpException.
 */
public class RxThreadCallAdapter extends CallAdapter.Factory {
    private final CallAdapter.Factory mDelegate = RxJavaCallAdapterFactory.create();

    @SuppressWarnings("unchecked")
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<Object, Observable<?>> adapter =
                (CallAdapter<Object, Observable<?>>) mDelegate.get(returnType, annotations, retrofit);
        if (adapter == null) {
            return null;
        }
        return new CallAdapter<Object, Observable<?>>() {
            @Override
            public Type responseType() {
                return adapter.responseType();
            }

            @Override
            public Observable<?> adapt(Call<Object> call) {
                return adapter.adapt(call).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
