package com.p97.passcode;

import androidx.lifecycle.LiveData;

import com.p97.common.LiveEvent;
import com.p97.common.SingleLiveEvent;
import com.p97.passcode.data.repository.PasscodeRepository;
import com.p97.passcode.passcodemanager.ChangePasscodeManager;
import com.p97.passcode.passcodemanager.SetPasscodeManager;
import com.p97.passcode.passcodemanager.VerifyPasscodeManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * One passcode screen's logic: it takes the digits the user types (or a passcode that a passed
 * biometric check supplies) and publishes the texts, progress, errors and the end of the screen.
 */
public interface PasscodeManager {

    /** The manager for [mode]: verify the passcode, set a new one, or change it. */
    static PasscodeManager generateManager(PasscodeRepository passcodeRepository, LaunchMode mode) {
        // A null mode throws NullPointerException here. VERIFY is not matched; it takes the
        // default.
        switch (mode) {
            case SET:
                return new SetPasscodeManager(passcodeRepository);
            case CHANGE:
                return new ChangePasscodeManager(passcodeRepository);
            default:
                return new VerifyPasscodeManager(passcodeRepository);
        }
    }

    /**
     * Kotlin suspend functions as seen from Java. They return either the result or the suspended
     * marker, and they resume through the continuation.
     */
    Object onTextChanged(String passcode, Continuation<? super Unit> continuation);

    Object supplyPasscode(String passcode, Continuation<? super Unit> continuation);

    void onBackPressed();

    LiveData<String> getHeaderText();

    LiveData<String> getTitleText();

    LiveData<String> getHelperText();

    LiveData<String> getHintText();

    LiveEvent<String> getErrorEvent();

    LiveEvent<Boolean> getCleanEvent();

    LiveData<Boolean> getProgress();

    LiveData<Boolean> isForgotVisible();

    LiveEvent<Boolean> getFinishAction();

    SingleLiveEvent<Boolean> getLogoutEvent();

    LiveData<String> getNextStep();
}
