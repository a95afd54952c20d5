/*
 * Turns server JSON bodies for payments, payment errors, plans, history, payment methods, status
 * and feedback into result objects, and starts the history fetch. Each parse method decodes with
 * the repository's Json instance. The success-flagged parsers map true to a loaded result and
 * false to a SERVER_ERROR failure, and they turn any Exception into a PARSE_ERROR failure. The
 * error-body parsers fall back to generic unknown or validation failures instead. The token store
 * supplies the access token for getHistory, whose request runs on the IO dispatcher.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonKt;
import android.app.Application;

import com.tordalix.app.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class PaymentRepository {
    public final AuthRepository tokenStore;
    public final Json json;

    /**
     * The context is only null-checked and is not stored. The Json configuration comes from the
     * builder lambda IndexedLambda(11).
     */
    public PaymentRepository(Application application, AuthRepository authRepository) {
        Intrinsics.checkNotNullParameter(application, "context");
        this.tokenStore = authRepository;
        this.json = JsonKt.Json(Json.Default, new IndexedLambda(11));
    }

    /**
     * Sets the same fields, but builds Json with a different builder lambda, IndexedLambda(23),
     * and does not null-check the activity.
     */
    public PaymentRepository(MainActivity activity, AuthRepository authRepository) {
        this.tokenStore = authRepository;
        this.json = JsonKt.Json(Json.Default, new IndexedLambda(23));
    }

    /**
     * On success, a null status becomes "unknown", while paymentUrl and expiresAt pass through as
     * decoded. success = false gives a SERVER_ERROR failure whatever the other fields hold.
     */
    public static final PaymentResult parseCreatePaymentResponse(PaymentRepository repository, String body) {
        try {
            CreatePaymentResponse response = (CreatePaymentResponse) repository.json.decodeFromString((KSerializer) CreatePaymentResponse.Companion.serializer(), body);
            if (response.success) {
                int paymentId = response.paymentId;
                String status = response.status;
                return new PaymentSuccess(paymentId, response.paymentUrl, response.expiresAt, status == null ? "unknown" : status);
            }
            return new PaymentFailure("Failed to create payment", PaymentErrorType.SERVER_ERROR);
        } catch (Exception e) {
            // The exception message is read and discarded. The caller only gets the fixed
            // PARSE_ERROR text.
            e.getMessage();
            return new PaymentFailure("Failed to parse response", PaymentErrorType.PARSE_ERROR);
        }
    }

    /**
     * A missing error code becomes "unknown" and a missing message becomes "Unknown error" before
     * classification.
     */
    public static final PaymentResult parsePaymentError(PaymentRepository repository, String body) {
        PaymentErrorType unknownType = PaymentErrorType.UNKNOWN;
        try {
            PaymentErrorResponse response = (PaymentErrorResponse) repository.json.decodeFromString((KSerializer) PaymentErrorResponse.Companion.serializer(), body);
            String error = response.error;
            if (error == null) {
                error = "unknown";
            }
            String message = response.message;
            if (message == null) {
                message = "Unknown error";
            }
            // Exact codes are checked first. After that, case-sensitive substring checks run, so
            // an error text containing "Crypto payments" gives CRYPTO_UNAVAILABLE. Anything else
            // stays UNKNOWN.
            PaymentErrorType type = error.equals("plan_inactive") ? PaymentErrorType.PLAN_INACTIVE
                    : error.equals("promo_not_found") ? PaymentErrorType.PROMO_NOT_FOUND
                    : error.equals("promo_expired") ? PaymentErrorType.PROMO_EXPIRED
                    : error.equals("promo_max_uses_reached") ? PaymentErrorType.PROMO_MAX_USES
                    : error.equals("promo_user_limit") ? PaymentErrorType.PROMO_USER_LIMIT
                    : error.equals("promo_wrong_plan") ? PaymentErrorType.PROMO_WRONG_PLAN
                    : StringsKt.contains(error, "Crypto payments", false) ? PaymentErrorType.CRYPTO_UNAVAILABLE
                    : StringsKt.contains(error, "Card/SBP payments", false) ? PaymentErrorType.FIAT_UNAVAILABLE : unknownType;
            // Any promo_ prefix, including an unlisted one such as promo_foo, returns
            // PromoCodeFailure with the raw code and message. The type computed above is therefore
            // used only for non-promo errors.
            if (error.startsWith("promo_")) {
                return new PromoCodeFailure(error, message);
            }
            return new PaymentFailure(message, type);
        } catch (Exception e) {
            e.getMessage();
            // A body that fails to decode is reported as UNKNOWN with "Unknown error", not as
            // PARSE_ERROR.
            return new PaymentFailure("Unknown error", unknownType);
        }
    }

    public static final PaymentHistoryResult parseHistory(PaymentRepository repository, String body) {
        try {
            PaymentHistoryResponse response = (PaymentHistoryResponse) repository.json.decodeFromString((KSerializer) PaymentHistoryResponse.Companion.serializer(), body);
            if (response.success) {
                Iterable payments = response.payments;
                // The list is pre-sized from the collection's size, or 10 if payments is not a
                // Collection. It receives one item per record, in record order.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(payments, 10));
                for (PaymentRecord record : (Iterable<PaymentRecord>) payments) {
                    int id = record.id;
                    PaymentStatus status = PaymentStatusCompanion.fromValue(record.status);
                    PromoInfo promo = record.promo;
                    // Without a promo, both promoCode and discountPercent stay null. With a promo,
                    // discountPercent is whatever was decoded and may itself be null.
                    Integer discountPercent = null;
                    String promoCode = promo != null ? promo.code : null;
                    if (promo != null) {
                        discountPercent = promo.discountPercent;
                    }
                    list.add(new PaymentHistoryItem(id, status, record.planName, record.amount, record.currency, record.paymentMethod, record.createdAt, record.paidAt, record.paymentUrl, promoCode, discountPercent));
                }
                return new PaymentHistoryLoaded(list);
            }
            return new ErrorResult("Failed to get history", PaymentErrorType.SERVER_ERROR);
        } catch (Exception e) {
            e.getMessage();
            return new ErrorResult("Failed to parse response", PaymentErrorType.PARSE_ERROR);
        }
    }

    public static final PaymentMethodsResult parseMethods(PaymentRepository repository, String body) {
        try {
            PaymentMethodsResponse response = (PaymentMethodsResponse) repository.json.decodeFromString((KSerializer) PaymentMethodsResponse.Companion.serializer(), body);
            if (!response.success) {
                return new ErrorResult("Failed to load payment methods", PaymentErrorType.SERVER_ERROR);
            }
            // If data is null, reading data.crypto throws NullPointerException inside the try, and
            // the result is PARSE_ERROR.
            PaymentMethodsData data = response.data;
            PaymentMethodGroup crypto = data.crypto;
            // The empty list is the fallback for both groups. A missing group or a null methods
            // list gives an empty list, and a missing title gives "". PaymentMethods therefore
            // never receives a null list or title.
            List fiatMethods = EmptyList.INSTANCE;
            List cryptoMethods;
            if (crypto == null || (cryptoMethods = crypto.methods) == null) {
                cryptoMethods = fiatMethods;
            }
            String fiatTitle = "";
            String cryptoTitle;
            if (crypto == null || (cryptoTitle = crypto.title) == null) {
                cryptoTitle = "";
            }
            PaymentMethodGroup fiat = data.fiat;
            if (fiat != null) {
                List methods = fiat.methods;
                if (methods != null) {
                    fiatMethods = methods;
                }
            }
            if (fiat != null) {
                String title = fiat.title;
                if (title != null) {
                    fiatTitle = title;
                }
            }
            return new PaymentMethodsLoaded(new PaymentMethods(cryptoMethods, cryptoTitle, fiatMethods, fiatTitle));
        } catch (Exception e) {
            e.getMessage();
            return new ErrorResult("Failed to parse response", PaymentErrorType.PARSE_ERROR);
        }
    }

    public static final PaymentStatusResult parsePaymentStatusResponse(PaymentRepository repository, String body) {
        try {
            PaymentStatusResponse response = (PaymentStatusResponse) repository.json.decodeFromString((KSerializer) PaymentStatusResponse.Companion.serializer(), body);
            if (response.success) {
                // If a success body has no payment object, reading its fields throws inside the
                // try, and the result is PARSE_ERROR.
                PaymentRecord payment = response.payment;
                int id = payment.id;
                PaymentStatus status = PaymentStatusCompanion.fromValue(payment.status);
                // Unlike the history items, the promo object is passed whole here, not split into
                // code and percent.
                return new PaymentStatusLoaded(id, status, payment.planName, payment.amount, payment.currency, payment.paymentMethod, payment.createdAt, payment.paidAt, payment.paymentUrl, payment.promo);
            }
            return new PaymentStatusFailure("Failed to get status", PaymentErrorType.SERVER_ERROR);
        } catch (Exception e) {
            e.getMessage();
            return new PaymentStatusFailure("Failed to parse response", PaymentErrorType.PARSE_ERROR);
        }
    }

    public static final PlansResult parsePlansResponse(PaymentRepository repository, String body) {
        try {
            PlansResponse response = (PlansResponse) repository.json.decodeFromString((KSerializer) PlansResponse.Companion.serializer(), body);
            if (response.success) {
                // Plans and supported crypto pass through exactly as decoded, with no defaults
                // applied.
                return new PlansLoaded(response.plans, response.supportedCrypto);
            }
            return new PlansFailure("Failed to load plans", PaymentErrorType.SERVER_ERROR);
        } catch (Exception e) {
            e.getMessage();
            return new PlansFailure("Failed to parse response", PaymentErrorType.PARSE_ERROR);
        }
    }

    public static final FeedbackResult parseFeedbackResponse(PaymentRepository repository, String body) {
        try {
            FeedbackResponse response = (FeedbackResponse) repository.json.decodeFromString((KSerializer) FeedbackResponse.Companion.serializer(), body);
            String message = response.message;
            // On success the message may be null and is passed unchanged. Only the failure path
            // substitutes a default text.
            if (response.success) {
                return new FeedbackSubmitted(message, response.feedbackId);
            }
            return new FeedbackFailure(message == null ? "Failed to submit feedback" : message);
        } catch (Exception e) {
            e.getMessage();
            return new FeedbackFailure("Failed to parse response");
        }
    }

    public static final PaymentResult parseValidationError(PaymentRepository repository, String body) {
        PaymentErrorType validationType = PaymentErrorType.VALIDATION_ERROR;
        try {
            ValidationErrorResponse response = (ValidationErrorResponse) repository.json.decodeFromString((KSerializer) ValidationErrorResponse.Companion.serializer(), body);
            Map errors = response.errors;
            // A non-null errors map wins over message, even when the map is empty.
            if (errors != null) {
                return new PaymentValidationFailed(errors);
            }
            String message = response.message;
            // Without errors, the message or "Validation error" is used. A decode failure gives
            // the same generic VALIDATION_ERROR failure.
            return new PaymentFailure(message == null ? "Validation error" : message, validationType);
        } catch (Exception e) {
            e.getMessage();
            return new PaymentFailure("Validation error", validationType);
        }
    }

    public static final FeedbackResult parseFeedbackValidationError(PaymentRepository repository, String body) {
        try {
            FeedbackValidationErrorResponse response = (FeedbackValidationErrorResponse) repository.json.decodeFromString((KSerializer) FeedbackValidationErrorResponse.Companion.serializer(), body);
            Map errors = response.errors;
            // This works like parseValidationError, but for feedback: an errors map gives
            // FeedbackValidationFailed, and otherwise the message or "Validation error" becomes a
            // FeedbackFailure.
            if (errors != null) {
                return new FeedbackValidationFailed(errors);
            }
            String message = response.message;
            return new FeedbackFailure(message == null ? "Validation error" : message);
        } catch (Exception e) {
            e.getMessage();
            return new FeedbackFailure("Validation error");
        }
    }

    /**
     * With no stored token, returns PaymentHistoryUnauthorized at once, with no request and no
     * suspension. Otherwise the returned Object is either the history result or the
     * coroutine-suspended marker from withContext.
     */
    public static Object getHistory(PaymentRepository repository, Continuation continuation) {
        String accessToken = repository.tokenStore.getToken();
        if (accessToken == null) {
            return PaymentHistoryUnauthorized.INSTANCE;
        }
        // Read only so that the dispatcher holder is initialised before the IO scheduler is used.
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The request runs on Dispatchers.IO. Its result comes from PaymentFetchCoroutine (history).
        return BuildersKt.withContext(Dispatchers.getIO(), new PaymentFetchCoroutine(0, null, repository, accessToken), continuation);
    }

}
