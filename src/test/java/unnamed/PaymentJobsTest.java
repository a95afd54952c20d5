package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tordalix.app.MainActivity;
import com.tordalix.app.R;
import com.tordalix.app.StartApp;
import com.tordalix.standin.BackendStandIn;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs 18-20 from the program's start, signed in: the plans (pick plan, method, promo code), paying
 * (the payment page, its status polled: pending until the test itself marks it paid) and the
 * payment history; then the promo code's error path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class PaymentJobsTest {
    private BackendStandIn backend;
    private MainActivity app;

    @After
    public void tearDown() throws Exception {
        PayUpdHost.stop();
        VpnManager.instance = null;
    }

    /** Started and signed in, on the plans screen (Information, then Subscription; an update dialog may stay above). */
    private void openPlans() throws Exception {
        backend = PayUpdHost.signedIn();
        app = PayUpdHost.start();
        // The main screen: the trial's 3 days, ending soon.
        PayUpdHost.awaitText(app.getString(R.string.reminder_expiring_title));
        PayUpdHost.click(app.getString(R.string.nav_info));
        PayUpdHost.click(app.getString(R.string.subscription_title));
        PayUpdHost.awaitText("1 month");
    }

    private static JSONArray payments() throws Exception {
        return new JSONObject(PayUpdHost.backend("/api/payments/history")).getJSONArray("payments");
    }

    @Test
    public void job18PlansMethodAndPromoCode() throws Exception {
        openPlans();
        String plans = PayUpdHost.text();
        assertTrue(plans, plans.contains("1 week") && plans.contains("3 months") && plans.contains("1 year"));
        assertFalse("an inactive plan is not offered", plans.contains("Legacy month"));
        PayUpdHost.click("1 month");
        PayUpdHost.awaitText("Pay 3.5 USDT");
        PayUpdHost.click(app.getString(R.string.payment_method_card));
        PayUpdHost.awaitText("Pay 299 ₽");
        PayUpdHost.type("welcome10");
        PayUpdHost.click(app.getString(R.string.subscription_promo_apply));
        PayUpdHost.awaitText(app.getString(R.string.subscription_promo_applied));
        PayUpdHost.click("Pay 299 ₽");
        PayUpdHost.awaitText("PENDING");

        JSONObject payment = payments().getJSONObject(0);
        assertEquals("1 month", payment.getString("plan_name"));
        assertEquals("card", payment.getString("payment_method"));
        assertEquals("WELCOME10", payment.getJSONObject("promo").getString("code"));
        assertEquals(269.1, payment.getDouble("amount"), 0.001);
    }

    @Test
    public void job19PayStaysPendingUntilMarkedPaid() throws Exception {
        openPlans();
        PayUpdHost.click("1 month");
        // No method touched: the one the button prices in (USDT) is the one sent.
        PayUpdHost.click("Pay 3.5 USDT");
        PayUpdHost.awaitText("PENDING");
        JSONObject payment = payments().getJSONObject(0);
        assertEquals("USDT", payment.getString("payment_method"));
        assertEquals("pending", payment.getString("status"));

        // A poll round (10 s) later nothing has paid it.
        long end = System.currentTimeMillis() + 12000;
        while (System.currentTimeMillis() < end) StartApp.settle();
        assertTrue(PayUpdHost.text().contains("PENDING"));
        assertEquals("pending", payments().getJSONObject(0).getString("status"));

        backend.markPaid(payment.getInt("id"));
        PayUpdHost.awaitText("COMPLETED");
        PayUpdHost.awaitText(app.getString(R.string.payment_success));
        // The main screen: the paid month's days, the trial's ending-soon reminder gone with it.
        PayUpdHost.await(() -> PayUpdHost.text().startsWith("33\n") && !PayUpdHost.text().contains(app.getString(R.string.reminder_expiring_title)));
        // Information: the new expiry as a date, formatted as the profile's "Member since".
        PayUpdHost.click(app.getString(R.string.nav_info));
        String expires = app.getString(R.string.subscription_expires_on) + " "
                + DateFormatting.formatDate(app.connectionViewModel.getUiState().getValue().getSubscriptionExpirationDate());
        PayUpdHost.awaitText("\n" + expires + "\n");
        PayUpdHost.click(app.getString(R.string.subscription_title));
        PayUpdHost.click(app.getString(R.string.payment_history_title));
        PayUpdHost.awaitText("Paid ");
        assertFalse(PayUpdHost.text().contains(app.getString(R.string.payment_tap_to_pay)));
    }

    @Test
    public void job20HistoryReopensPendingPayment() throws Exception {
        openPlans();
        PayUpdHost.click(app.getString(R.string.payment_history_title));
        PayUpdHost.awaitText(app.getString(R.string.payment_history_empty));
        PayUpdHost.click(app.getString(R.string.back));
        PayUpdHost.click("1 week");
        PayUpdHost.click("Pay 1.2 USDT");
        PayUpdHost.awaitText("PENDING");
        app.getOnBackPressedDispatcher().onBackPressed();
        PayUpdHost.click("Close");
        PayUpdHost.click(app.getString(R.string.payment_history_title));
        PayUpdHost.awaitText("1 week");
        PayUpdHost.click(app.getString(R.string.payment_tap_to_pay));
        PayUpdHost.awaitText("PENDING");
        assertEquals(1, payments().length());
    }

    @Test
    public void unknownPromoCodeShowsItsErrorAndCreatesNoPayment() throws Exception {
        openPlans();
        PayUpdHost.click("1 month");
        PayUpdHost.type("NOPE");
        PayUpdHost.click(app.getString(R.string.subscription_promo_apply));
        PayUpdHost.click("Pay 3.5 USDT");
        PayUpdHost.awaitText(app.getString(R.string.promo_error_not_found));
        assertEquals(0, payments().length());
        // The rejected code is no longer applied: it can be edited and applied again.
        PayUpdHost.type("QUARTER25");
        PayUpdHost.click(app.getString(R.string.subscription_promo_apply));
        PayUpdHost.click("Pay 3.5 USDT");
        PayUpdHost.awaitText(app.getString(R.string.promo_error_wrong_plan));
        assertEquals(0, payments().length());
    }

    @Test
    public void cancelledPaymentReturnsToThePlansWithItsStatus() throws Exception {
        openPlans();
        PayUpdHost.click("1 week");
        PayUpdHost.click("Pay 1.2 USDT");
        PayUpdHost.awaitText("PENDING");
        // The payment page's Cancel link (the stand-in's page): the payment fails, unpaid.
        PayUpdHost.backend("/pay/" + payments().getJSONObject(0).getInt("id") + "/cancel");
        // The plans again, with the status as their error.
        PayUpdHost.await(() -> PayUpdHost.text().contains("Pay 1.2 USDT") && PayUpdHost.text().contains("FAILED"));
        assertEquals("failed", payments().getJSONObject(0).getString("status"));
    }
}
