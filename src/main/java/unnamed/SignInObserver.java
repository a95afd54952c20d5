/*
 * When the observed value changes, sets the SignInHubActivity's result from the activity's O and P
 * fields, finishes the activity and marks the observer finished.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class SignInObserver implements Observer {
    public final TaggedHolder callback;
    public boolean finished;

    public SignInObserver(DataLoader loader, TaggedHolder callback) {
        this.finished = false;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        TaggedHolder holder = this.callback;
        // The value passed to onChanged is ignored; the change itself is what triggers finishing.
        SignInHubActivity activity = (SignInHubActivity) holder.target;
        activity.setResult(activity.O, activity.P);
        activity.finish();
        this.finished = true;
    }

    @Override
    public final String toString() {
        return this.callback.toString();
    }
}
