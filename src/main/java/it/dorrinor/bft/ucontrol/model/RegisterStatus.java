/*
 * Mutable record of the registration consent choices. Like PairingStatus, it republishes itself
 * through a BehaviorSubject on construction and after every setter.
 */
package it.dorrinor.bft.ucontrol.model;

import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

public class RegisterStatus {
    private Subject<RegisterStatus, RegisterStatus> changesSubject;
    private boolean marketingAccepted;
    private boolean eulaAccepted;
    private long eulaId;

    public RegisterStatus() {
        changesSubject = BehaviorSubject.create();
        marketingAccepted = false;
        eulaAccepted = false;
        // Defaults are no consent and eulaId 0; they are emitted at once so the subject already
        // holds the initial state.
        eulaId = 0;
        changesSubject.onNext(this);
    }

    public boolean isMarketingAccepted() {
        return marketingAccepted;
    }

    public void setMarketingAccepted(boolean pMarketingAccepted) {
        marketingAccepted = pMarketingAccepted;
        changesSubject.onNext(this);
    }

    public boolean isEulaAccepted() {
        return eulaAccepted;
    }

    public void setEulaAccepted(boolean pEulaAccepted) {
        eulaAccepted = pEulaAccepted;
        changesSubject.onNext(this);
    }

    public long getEulaId() {
        return eulaId;
    }

    /**
     * Each setter emits even when the value is unchanged.
     */
    public void setEulaId(long pEulaId) {
        eulaId = pEulaId;
        changesSubject.onNext(this);
    }
}
