/*
 * Builds the account screen as one scrolling column from the state and callbacks passed in. The
 * only state it keeps itself is whether the log-out confirmation is open. From top to bottom it
 * shows the profile, a spinner or a bare e-mail, then a subscription card, a sign-in card for
 * unregistered users, a linked-accounts card when a profile is loaded, and the refresh and log-out
 * buttons. The confirmation dialog and the e-mail-link bottom sheet are composed after the column.
 * Cards whose content arrives as prebuilt lambdas run through ScopedContent inside the card's
 * column scope. Every button only calls a callback, so each visible change waits for the caller to
 * pass new values.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.tordalix.app.R

/** Runs a compiled-form card or sheet content lambda ((scope, Composer, Int) -> Any?) in this column. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun ColumnScope.ScopedContent(content: Any) {
    // Passes this column as the scope, the current composer and 0 as the changed flags, so no
    // argument is marked as known to be unchanged.
    invokeScoped(content, this, currentComposer, 0)
}

/**
 * Screen 3, the account: the user's profile, the subscription, sign-in (Google, Telegram, email and
 * password) while the device account is anonymous, linked accounts with their link buttons and the
 * email-link sheet, refresh and log out. Every value comes from the view models' state; every
 * action goes to the callback at its place.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AuthProfileScreen(
    subscriptionDaysRemaining: Int?,
    subscriptionExpirationDate: String?,
    subscriptionIsUnlimited: Boolean,
    subscriptionRemainingRequests: Int,
    subscriptionLoading: Boolean,
    subscriptionError: String?,
    subscriptionNotSupported: Boolean,
    onRefreshSubscription: () -> Unit,
    onClearSubscriptionError: () -> Unit,
    isRegistered: Boolean,
    isTrial: Boolean,
    authDaysRemaining: Int?,
    onOpenPlans: () -> Unit,
    onGoogleSignIn: () -> Unit,
    googleSignInLoading: Boolean,
    onTelegramSignIn: () -> Unit,
    telegramSignInLoading: Boolean,
    telegramPolling: Boolean,
    telegramSecondsRemaining: Int,
    userEmail: String?,
    authProvider: String?,
    email: String,
    password: String,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onShowEmailInput: () -> Unit,
    loginLoading: Boolean,
    loginErrors: Map<String, List<String>>,
    onLogin: () -> Unit,
    userProfile: UserProfile?,
    profileLoading: Boolean,
    onRefreshProfile: () -> Unit,
    onLogout: () -> Unit,
    onNavigateBack: () -> Unit,
    onLinkTelegram: () -> Unit,
    telegramLinking: Boolean,
    onLinkGoogle: () -> Unit,
    googleLinking: Boolean,
    onLinkEmail: () -> Unit,
    showEmailLinkSheet: Boolean,
    emailLinkStep: EmailLinkStep,
    emailLinkEmail: String,
    emailLinkPassword: String,
    emailLinkPasswordConfirmation: String,
    emailLinkCode: String,
    emailLinking: Boolean,
    emailLinkValidationErrors: Map<String, List<String>>,
    onEmailLinkEmailChange: (String) -> Unit,
    onEmailLinkPasswordChange: (String) -> Unit,
    onEmailLinkPasswordConfirmationChange: (String) -> Unit,
    onEmailLinkCodeChange: (String) -> Unit,
    onSubmitEmailLink: () -> Unit,
    onSubmitEmailVerification: () -> Unit,
    onDismissEmailLinkSheet: () -> Unit,
    modifier: Modifier,
) {
    // It is held with remember rather than rememberSaveable, so an open dialog is lost when the
    // activity is re-created.
    var confirmLogout by remember { mutableStateOf(false) }
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // This first child sits in the outer column at full width. Everything after it is in the
        // inner column with 16 dp horizontal padding.
        CompiledContent(ScreenContentLambda3(2, onNavigateBack))
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Only one header form is drawn. A loaded profile wins over the spinner, and the
            // spinner wins over the plain e-mail; with none of the three, nothing is shown here.
            if (userProfile != null) {
                Card(Modifier.fillMaxWidth()) {
                    // The one-character string is taken from displayName, then userEmail, then the
                    // empty string, without changing case. For example, no display name and an
                    // e-mail starting with "k" give "k".
                    ScopedContent(ComposeLambda(1, userProfile, (userProfile.displayName ?: userEmail ?: "").take(1)))
                }
            } else if (profileLoading) {
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            } else if (userEmail != null) {
                Text(userEmail, style = MaterialTheme.typography.titleMedium)
                authProvider?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }

            // Subscription
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(stringResource(R.string.subscription_status_title), style = MaterialTheme.typography.titleMedium)
                    // Branches are tried in order, so loading hides every other status and
                    // unlimited access hides a known day count. For example, unlimited with 30
                    // days remaining shows only the unlimited text.
                    when {
                        subscriptionLoading -> CircularProgressIndicator()
                        subscriptionNotSupported -> Text(stringResource(R.string.subscription_not_supported))
                        subscriptionIsUnlimited -> Text(stringResource(R.string.subscription_unlimited_access))
                        subscriptionDaysRemaining != null -> {
                            // The day count is passed twice: once to pick the plural form and once
                            // as the format argument. The expiry line appears only when a date is
                            // present.
                            Text(pluralStringResource(R.plurals.profile_vpn_days_remaining, subscriptionDaysRemaining, subscriptionDaysRemaining))
                            subscriptionExpirationDate?.let { Text(stringResource(R.string.subscription_expires_on) + " " + DateFormatting.formatDate(it)) }
                        }
                        // Trial days from the auth state are used only when the subscription
                        // reports no day count and the user is on a trial.
                        isTrial && authDaysRemaining != null ->
                            Text(pluralStringResource(R.plurals.trial_days_remaining, authDaysRemaining, authDaysRemaining))
                        else -> Text(stringResource(R.string.subscription_not_checked))
                    }
                    // The error shows under whichever status branch won. OK only calls
                    // onClearSubscriptionError, so the text stays until the caller passes null.
                    if (subscriptionError != null) {
                        Text(subscriptionError, color = MaterialTheme.colorScheme.error)
                        TextButton(onClick = onClearSubscriptionError) { Text(stringResource(android.R.string.ok)) }
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Disabled while a subscription check is loading, so this button cannot
                        // start a second one on top of it.
                        OutlinedButton(onClick = onRefreshSubscription, enabled = !subscriptionLoading) {
                            Text(stringResource(R.string.profile_refresh))
                        }
                        Button(onClick = onOpenPlans) { Text(stringResource(R.string.subscription_extend)) }
                    }
                }
            }

            // The whole sign-in card depends on isRegistered alone, not on whether a profile is
            // loaded.
            if (!isRegistered) {
                // Sign-in for the anonymous device account.
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        Text(stringResource(R.string.register_to_continue), style = MaterialTheme.typography.titleMedium)
                        // While its request runs, the button is disabled and shows a spinner in
                        // place of its label.
                        Button(onClick = onGoogleSignIn, enabled = !googleSignInLoading, modifier = Modifier.fillMaxWidth()) {
                            if (googleSignInLoading) CircularProgressIndicator() else Text(stringResource(R.string.sign_in_with_google))
                        }
                        // The Telegram button stays disabled for the whole sign-in, but its
                        // spinner shows only before polling starts. While polling, the label
                        // returns and the countdown appears below.
                        Button(onClick = onTelegramSignIn, enabled = !telegramSignInLoading, modifier = Modifier.fillMaxWidth()) {
                            if (telegramSignInLoading && !telegramPolling) {
                                CircularProgressIndicator()
                            } else {
                                Text(stringResource(R.string.sign_in_with_telegram))
                            }
                        }
                        if (telegramPolling) {
                            // Shows minutes and zero-padded seconds: 125 seconds gives "2:05" and
                            // 9 gives "0:09".
                            Text("${telegramSecondsRemaining / 60}:${(telegramSecondsRemaining % 60).toString().padStart(2, '0')}")
                        }
                        // A field is marked as an error only when its list holds at least one
                        // message, and only the first message is shown under it. An empty or
                        // missing list leaves the field plain.
                        OutlinedTextField(
                            value = email,
                            onValueChange = onEmailChange,
                            label = { Text(stringResource(R.string.login_email_label)) },
                            isError = loginErrors["email"]?.isNotEmpty() == true,
                            supportingText = loginErrors["email"]?.firstOrNull()?.let { { Text(it) } },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                            singleLine = true,
                            modifier = Modifier.fillMaxWidth(),
                        )
                        OutlinedTextField(
                            value = password,
                            onValueChange = onPasswordChange,
                            label = { Text(stringResource(R.string.login_password_label)) },
                            isError = loginErrors["password"]?.isNotEmpty() == true,
                            supportingText = loginErrors["password"]?.firstOrNull()?.let { { Text(it) } },
                            visualTransformation = PasswordVisualTransformation(),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                            singleLine = true,
                            modifier = Modifier.fillMaxWidth(),
                        )
                        // Only loginLoading disables this button; the fields above stay editable
                        // during the request.
                        Button(onClick = onLogin, enabled = !loginLoading, modifier = Modifier.fillMaxWidth()) {
                            if (loginLoading) CircularProgressIndicator() else Text(stringResource(R.string.login_button))
                        }
                        // The password reset starts from the log-in form's e-mail (showEmailInput).
                        TextButton(onClick = onShowEmailInput) { Text(stringResource(R.string.login_forgot_password)) }
                    }
                }
            }

            // This card needs a loaded profile. Each link button is enabled only while that
            // account is not yet linked and no link of the same kind is running; e.g. a linked
            // Telegram account keeps its button disabled even when telegramLinking is false.
            if (userProfile != null) {
                val linked = userProfile.linkedAccounts
                Card(Modifier.fillMaxWidth()) {
                    ScopedContent(
                        LinkedAccountsCardContent(
                            true, linked, userProfile,
                            !emailLinking && !linked.emailLinked, onLinkEmail,
                            !telegramLinking && !linked.telegramLinked, telegramLinking, onLinkTelegram,
                            true, !googleLinking && !linked.googleLinked, googleLinking, onLinkGoogle,
                        ),
                    )
                }
            }

            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = onRefreshProfile, enabled = !profileLoading) { Text(stringResource(R.string.profile_refresh)) }
                // Log-out is offered only to registered users. The button opens the confirmation
                // instead of calling onLogout directly.
                if (isRegistered) {
                    Button(onClick = { confirmLogout = true }) { Text(stringResource(R.string.profile_logout)) }
                }
            }
        }
    }

    // Confirming closes the dialog first and then calls onLogout. Dismissing or cancelling only
    // closes it.
    if (confirmLogout) {
        AlertDialog(
            onDismissRequest = { confirmLogout = false },
            title = { Text(stringResource(R.string.profile_logout_confirm_title)) },
            text = { Text(stringResource(R.string.profile_logout_confirm_message)) },
            confirmButton = {
                TextButton(onClick = { confirmLogout = false; onLogout() }) { Text(stringResource(R.string.profile_logout)) }
            },
            dismissButton = { TextButton(onClick = { confirmLogout = false }) { Text(stringResource(android.R.string.cancel)) } },
        )
    }

    // The caller owns the sheet's visibility. Dismissing only calls onDismissEmailLinkSheet, and
    // the sheet stays until showEmailLinkSheet becomes false.
    if (showEmailLinkSheet) {
        ModalBottomSheet(onDismissRequest = onDismissEmailLinkSheet) {
            ScopedContent(
                EmailLinkBottomSheetContent(
                    emailLinkStep, emailLinkValidationErrors,
                    emailLinkEmail, onEmailLinkEmailChange,
                    emailLinkPassword, onEmailLinkPasswordChange,
                    emailLinkPasswordConfirmation, onEmailLinkPasswordConfirmationChange,
                    onSubmitEmailLink, emailLinking,
                    emailLinkCode, onEmailLinkCodeChange, onSubmitEmailVerification,
                ),
            )
        }
    }
}
