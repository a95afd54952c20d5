/*
 * Returns a new AuthViewModel built with true on every create call, whatever class is passed.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class AuthViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class modelClass) {
        return new AuthViewModel(true);
    }
}
