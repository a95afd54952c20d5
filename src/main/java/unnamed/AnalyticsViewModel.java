/*
 * Builds an Android view model's dependencies: a payment repository backed by its own auth
 * repository, the shared analytics manager, and a feedback state that starts at a default
 * FeedbackState and is exposed read-only.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.tordalix.app.data.analytics.AnalyticsManager;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class AnalyticsViewModel extends AndroidViewModel {
   public final PaymentRepository paymentRepository;
   public final AnalyticsManager analyticsManager;
   /**
    * The only writable holder of the feedback state; flow wraps this same instance, so collectors
    * of flow see each value set here.
    */
   public final MutableStateFlow<FeedbackState> stateFlow;
   public final StateFlow<FeedbackState> flow;

   public AnalyticsViewModel(Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
      this.paymentRepository = new PaymentRepository(application, new AuthRepository(application));
      this.analyticsManager = AnalyticsManager.Companion.getInstance(application);
      this.stateFlow = FlowFactory.mutableValueFlow(new FeedbackState());
      this.flow = new ReadOnlyValueFlow(this.stateFlow);
   }
}
