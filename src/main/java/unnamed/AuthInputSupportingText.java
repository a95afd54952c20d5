/*
 * Draws the supporting text under one auth form field as a Compose lambda that takes the Composer
 * and the changed flags. screenIndex is fixed at construction and picks which field's rules apply,
 * and stateHolder supplies the AuthUiState that is read on each pass. Most cases look up
 * validation errors under a field key and show the first one in scheme colour w. The password and
 * confirmation cases otherwise show a hint, coloured a or s by a length or equality check. Any
 * text goes through TextComposable.text, with its colour read from ColorSchemeLocal.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;

import com.tordalix.app.R;

import java.util.List;

/**
 * Supporting text shown under the input fields of the auth screens; the index picks the field.
 */
public final class AuthInputSupportingText implements Function2 {
   /**
    * Fixed at construction; values 0 to 7 select the matching case, and any other value, negatives
    * included, runs the default branch.
    */
   public final int screenIndex;
   /**
    * Its value is cast to AuthUiState on each read, so it must hold that type or the cast throws
    * ClassCastException.
    */
   public final State stateHolder;

   /**
    * The constructor takes the state first and the index second, the reverse of the field order.
    */
   public AuthInputSupportingText(State state, int screenIndex) {
      this.screenIndex = screenIndex;
      this.stateHolder = state;
   }

   /**
    * The first argument is the Composer and the second is the changed-flags Integer. Each case
    * ends by returning Unit.INSTANCE.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer;
      int intValue;
      // Each case casts the two arguments and may skip. Otherwise it brackets its work in optional
      // tracing, picks a message and colour inside replaceable groups, and draws the message.
      switch (this.screenIndex) {
         case 0: {
            composer = (Composer)composerArg;
            intValue = ((Integer)changedArg).intValue();
            // When the low two bits of the changed flags equal 2 and the composer reports that it
            // may skip, the body is skipped and the earlier output is kept. Any other flag value,
            // or a composer that is not skipping, runs the body.
            if ((intValue & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Tracing runs only while a trace is in progress. Each traceEventStart here is
               // matched by a traceEventEnd before the case returns, so a start and its end must
               // be added or removed together.
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1781309432, intValue, -1, "com.example.app.ui.auth.ForgotPasswordScreen.<anonymous>.<anonymous>.<anonymous> (ForgotPasswordScreen.kt:122)");
               }

               // validationErrors maps a field key to a list of messages. A missing key gives null
               // and an empty list is treated the same, so in either case no error text is drawn.
               // Reading stateHolder here during composition ties this lambda to changes in that
               // State.
               List errors = (List)((AuthUiState)this.stateHolder.getValue()).validationErrors.get("email");
               if (errors != null && !errors.isEmpty()) {
                  // Each branch wraps its work in a replaceable group with its own key, and the
                  // keys differ between branches, so the composer can tell which branch ran on the
                  // last pass; every start needs its matching end.
                  composer.startReplaceableGroup(1626743860);
                  // first would throw on an empty list, which the check above excludes; with
                  // errors ["Invalid", "Too long"] only "Invalid" is shown.
                  String message = (String)CollectionsKt.first(errors);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)");
                  }
                  // The scheme comes from the ColorSchemeLocal composition local, so it follows
                  // whatever scheme an enclosing provider set; colour w marks the error text in
                  // each case that draws one.
                  AppColorScheme colorScheme = (AppColorScheme)composer.consume(ColorSchemeLocal.local);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
                  TextComposable.text(message, null, colorScheme.w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                  composer.endReplaceableGroup();
               } else {
                  // With no error this branch opens and closes an empty group and draws nothing,
                  // so the field has no supporting text.
                  composer.startReplaceableGroup(1626934138);
                  composer.endReplaceableGroup();
               }

               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return Unit.INSTANCE;
         }
         // Same flow as case 0 under its own group and trace keys, also reading the "email"
         // errors.
         case 1: {
            composer = (Composer)composerArg;
            intValue = ((Integer)changedArg).intValue();
            if ((intValue & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-692258360, intValue, -1, "com.example.app.ui.auth.LoginScreen.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:144)");
               }

               List errors = (List)((AuthUiState)this.stateHolder.getValue()).validationErrors.get("email");
               if (errors != null && !errors.isEmpty()) {
                  composer.startReplaceableGroup(1364275828);
                  String message = (String)CollectionsKt.first(errors);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)");
                  }
                  AppColorScheme colorScheme = (AppColorScheme)composer.consume(ColorSchemeLocal.local);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
                  TextComposable.text(message, null, colorScheme.w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                  composer.endReplaceableGroup();
               } else {
                  composer.startReplaceableGroup(1364466106);
                  composer.endReplaceableGroup();
               }

               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return Unit.INSTANCE;
         }
         // Same flow as case 0, but for the "password" errors key.
         case 2: {
            composer = (Composer)composerArg;
            intValue = ((Integer)changedArg).intValue();
            if ((intValue & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1598565567, intValue, -1, "com.example.app.ui.auth.LoginScreen.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:171)");
               }

               List errors = (List)((AuthUiState)this.stateHolder.getValue()).validationErrors.get("password");
               if (errors != null && !errors.isEmpty()) {
                  composer.startReplaceableGroup(269554621);
                  String message = (String)CollectionsKt.first(errors);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)");
                  }
                  AppColorScheme colorScheme = (AppColorScheme)composer.consume(ColorSchemeLocal.local);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
                  TextComposable.text(message, null, colorScheme.w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                  composer.endReplaceableGroup();
               } else {
                  composer.startReplaceableGroup(269744899);
                  composer.endReplaceableGroup();
               }

               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return Unit.INSTANCE;
         }
         // Same flow as case 0, again for "email"; only the group and trace keys differ.
         case 3: {
            composer = (Composer)composerArg;
            intValue = ((Integer)changedArg).intValue();
            if ((intValue & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-144898544, intValue, -1, "com.example.app.ui.auth.RegistrationScreen.<anonymous>.<anonymous>.<anonymous> (RegistrationScreen.kt:159)");
               }

               List errors = (List)((AuthUiState)this.stateHolder.getValue()).validationErrors.get("email");
               if (errors != null && !errors.isEmpty()) {
                  composer.startReplaceableGroup(-230268628);
                  String message = (String)CollectionsKt.first(errors);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)");
                  }
                  AppColorScheme colorScheme = (AppColorScheme)composer.consume(ColorSchemeLocal.local);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
                  TextComposable.text(message, null, colorScheme.w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                  composer.endReplaceableGroup();
               } else {
                  composer.startReplaceableGroup(-230078350);
                  composer.endReplaceableGroup();
               }

               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return Unit.INSTANCE;
         }
         // Unlike cases 0 to 3, this case always draws text: an error when one exists, otherwise a
         // length hint whose colour shows whether the minimum is met.
         case 4: {
            composer = (Composer)composerArg;
            intValue = ((Integer)changedArg).intValue();
            if ((intValue & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-76442169, intValue, -1, "com.example.app.ui.auth.RegistrationScreen.<anonymous>.<anonymous>.<anonymous> (RegistrationScreen.kt:187)");
               }

               State state = this.stateHolder;
               List errors = (List)((AuthUiState)state.getValue()).validationErrors.get("password");
               boolean longEnough;
               // A password of 6 or more characters counts as long enough: "abc12" (5) gives false
               // and "abc123" (6) gives true.
               if (((AuthUiState)state.getValue()).password.length() >= 6) {
                  longEnough = true;
               } else {
                  longEnough = false;
               }

               long textColor;
               // Errors take priority over length. With an error present the text is colour w even
               // if the password is long enough. With no error, 6 or more characters gives colour
               // a and fewer gives colour s.
               if (errors != null && !errors.isEmpty()) {
                  composer.startReplaceableGroup(-446472340);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)");
                  }
                  AppColorScheme colorScheme = (AppColorScheme)composer.consume(ColorSchemeLocal.local);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
                  textColor = colorScheme.w;
                  composer.endReplaceableGroup();
               } else if (longEnough) {
                  composer.startReplaceableGroup(-446470194);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)");
                  }
                  AppColorScheme colorScheme = (AppColorScheme)composer.consume(ColorSchemeLocal.local);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
                  textColor = colorScheme.a;
                  composer.endReplaceableGroup();
               } else {
                  composer.startReplaceableGroup(-446468073);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)");
                  }
                  AppColorScheme colorScheme = (AppColorScheme)composer.consume(ColorSchemeLocal.local);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
                  textColor = colorScheme.s;
                  composer.endReplaceableGroup();
               }

               String message;
               // The message uses the same error test as the colour, so an error message always
               // pairs with colour w; the empty group in the error branch keeps one group per
               // branch here too.
               if (errors != null && !errors.isEmpty()) {
                  composer.startReplaceableGroup(-446463858);
                  composer.endReplaceableGroup();
                  message = (String)CollectionsKt.first(errors);
               } else {
                  composer.startReplaceableGroup(-446462408);
                  // Without errors the text is the R.string.password_hint_min_length resource,
                  // shown whether or not the length is met; only the colour changes.
                  message = StringResources_androidKt.stringResource(R.string.password_hint_min_length, composer, 0);
                  composer.endReplaceableGroup();
               }

               TextComposable.text(message, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return Unit.INSTANCE;
         }
         // Draws emailConflictMessage from the state, or the R.string.email_conflict_use_password
         // resource when that field is null; this case reads no validation errors.
         case 5: {
            composer = (Composer)composerArg;
            intValue = ((Integer)changedArg).intValue();
            if ((intValue & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(593079732, intValue, -1, "com.example.app.ui.auth.RegistrationScreen.<anonymous> (RegistrationScreen.kt:434)");
               }

               String message = ((AuthUiState)this.stateHolder.getValue()).emailConflictMessage;
               // Both branches open a group with a different key, but neither closes it. The
               // single endReplaceableGroup below closes whichever one was opened, so any new
               // branch must keep that one-start, one-end shape.
               if (message == null) {
                  composer.startReplaceableGroup(-1281024440);
                  message = StringResources_androidKt.stringResource(R.string.email_conflict_use_password, composer, 0);
               } else {
                  composer.startReplaceableGroup(-1281026176);
               }

               composer.endReplaceableGroup();
               // The colour argument here is 0L where the other cases pass a scheme colour, and
               // the final flags argument is 131070 rather than 131066.
               TextComposable.text(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return Unit.INSTANCE;
         }
         // Handles the confirmation field: it reads errors under "password_confirmation" and
         // compares passwordConfirmation with password to choose the hint and colour.
         case 6: {
            composer = (Composer)composerArg;
            intValue = ((Integer)changedArg).intValue();
            if ((intValue & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1871288264, intValue, -1, "com.example.app.ui.auth.RegistrationScreen.<anonymous>.<anonymous>.<anonymous> (RegistrationScreen.kt:229)");
               }

               State state = this.stateHolder;
               List errors = (List)((AuthUiState)state.getValue()).validationErrors.get("password_confirmation");
               boolean passwordsMatch = false;
               // A match needs a non-empty confirmation equal to password. Two empty fields give
               // false, "abc" with "abc" gives true, and "abc" against "abd" gives false. The
               // length check keeps a pair of empty fields from showing the match hint.
               if (((AuthUiState)state.getValue()).passwordConfirmation.length() > 0
                  && ((AuthUiState)state.getValue()).passwordConfirmation.equals(((AuthUiState)state.getValue()).password)) {
                  passwordsMatch = true;
               }

               long textColor;
               // The priority is the same as in case 4: errors give colour w, a match gives colour
               // a, and anything else gives colour s.
               if (errors != null && !errors.isEmpty()) {
                  composer.startReplaceableGroup(-1283263251);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)");
                  }
                  AppColorScheme colorScheme = (AppColorScheme)composer.consume(ColorSchemeLocal.local);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
                  textColor = colorScheme.w;
                  composer.endReplaceableGroup();
               } else if (passwordsMatch) {
                  composer.startReplaceableGroup(-1283260881);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)");
                  }
                  AppColorScheme colorScheme = (AppColorScheme)composer.consume(ColorSchemeLocal.local);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
                  textColor = colorScheme.a;
                  composer.endReplaceableGroup();
               } else {
                  composer.startReplaceableGroup(-1283258760);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)");
                  }
                  AppColorScheme colorScheme = (AppColorScheme)composer.consume(ColorSchemeLocal.local);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
                  textColor = colorScheme.s;
                  composer.endReplaceableGroup();
               }

               String message;
               // The three messages follow the same order: the first error, else
               // R.string.password_hint_match, else R.string.password_hint_enter_again; an error
               // wins even when the two fields match.
               if (errors != null && !errors.isEmpty()) {
                  composer.startReplaceableGroup(-1283254449);
                  composer.endReplaceableGroup();
                  message = (String)CollectionsKt.first(errors);
               } else if (passwordsMatch) {
                  composer.startReplaceableGroup(-1283252812);
                  message = StringResources_androidKt.stringResource(R.string.password_hint_match, composer, 0);
                  composer.endReplaceableGroup();
               } else {
                  composer.startReplaceableGroup(-1283250342);
                  message = StringResources_androidKt.stringResource(R.string.password_hint_enter_again, composer, 0);
                  composer.endReplaceableGroup();
               }

               TextComposable.text(message, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return Unit.INSTANCE;
         }
         // Same logic as case 6, but it compares newPasswordConfirmation with newPassword; the
         // errors are still read under "password_confirmation".
         case 7: {
            composer = (Composer)composerArg;
            intValue = ((Integer)changedArg).intValue();
            if ((intValue & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1354881417, intValue, -1, "com.example.app.ui.auth.ResetPasswordScreen.<anonymous>.<anonymous>.<anonymous> (ResetPasswordScreen.kt:169)");
               }

               State state = this.stateHolder;
               List errors = (List)((AuthUiState)state.getValue()).validationErrors.get("password_confirmation");
               boolean passwordsMatch = false;
               // With newPassword "secret12" and an empty confirmation the result is false, so the
               // enter-again hint shows in colour s.
               if (((AuthUiState)state.getValue()).newPasswordConfirmation.length() > 0
                  && ((AuthUiState)state.getValue()).newPasswordConfirmation.equals(((AuthUiState)state.getValue()).newPassword)) {
                  passwordsMatch = true;
               }

               long textColor;
               if (errors != null && !errors.isEmpty()) {
                  composer.startReplaceableGroup(665962990);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)");
                  }
                  AppColorScheme colorScheme = (AppColorScheme)composer.consume(ColorSchemeLocal.local);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
                  textColor = colorScheme.w;
                  composer.endReplaceableGroup();
               } else if (passwordsMatch) {
                  composer.startReplaceableGroup(665965360);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)");
                  }
                  AppColorScheme colorScheme = (AppColorScheme)composer.consume(ColorSchemeLocal.local);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
                  textColor = colorScheme.a;
                  composer.endReplaceableGroup();
               } else {
                  composer.startReplaceableGroup(665967481);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)");
                  }
                  AppColorScheme colorScheme = (AppColorScheme)composer.consume(ColorSchemeLocal.local);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
                  textColor = colorScheme.s;
                  composer.endReplaceableGroup();
               }

               String message;
               if (errors != null && !errors.isEmpty()) {
                  composer.startReplaceableGroup(665971792);
                  composer.endReplaceableGroup();
                  message = (String)CollectionsKt.first(errors);
               } else if (passwordsMatch) {
                  composer.startReplaceableGroup(665973429);
                  message = StringResources_androidKt.stringResource(R.string.password_hint_match, composer, 0);
                  composer.endReplaceableGroup();
               } else {
                  composer.startReplaceableGroup(665975899);
                  message = StringResources_androidKt.stringResource(R.string.password_hint_enter_again, composer, 0);
                  composer.endReplaceableGroup();
               }

               TextComposable.text(message, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return Unit.INSTANCE;
         }
         // Runs for any index outside 0 to 7. It reads the "password" errors but measures
         // newPassword against a threshold of 8, not the 6 used in case 4.
         default: {
            composer = (Composer)composerArg;
            intValue = ((Integer)changedArg).intValue();
            if ((intValue & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1698628654, intValue, -1, "com.example.app.ui.auth.ResetPasswordScreen.<anonymous>.<anonymous>.<anonymous> (ResetPasswordScreen.kt:128)");
               }

               State state = this.stateHolder;
               List errors = (List)((AuthUiState)state.getValue()).validationErrors.get("password");
               boolean longEnough;
               // "abcdefg" (7) gives false and colour s; "abcdefgh" (8) gives true and colour a,
               // unless an error is present.
               if (((AuthUiState)state.getValue()).newPassword.length() >= 8) {
                  longEnough = true;
               } else {
                  longEnough = false;
               }

               long textColor;
               if (errors != null && !errors.isEmpty()) {
                  composer.startReplaceableGroup(-294555881);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)");
                  }
                  AppColorScheme colorScheme = (AppColorScheme)composer.consume(ColorSchemeLocal.local);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
                  textColor = colorScheme.w;
                  composer.endReplaceableGroup();
               } else if (longEnough) {
                  composer.startReplaceableGroup(-294553735);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)");
                  }
                  AppColorScheme colorScheme = (AppColorScheme)composer.consume(ColorSchemeLocal.local);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
                  textColor = colorScheme.a;
                  composer.endReplaceableGroup();
               } else {
                  composer.startReplaceableGroup(-294551614);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)");
                  }
                  AppColorScheme colorScheme = (AppColorScheme)composer.consume(ColorSchemeLocal.local);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
                  textColor = colorScheme.s;
                  composer.endReplaceableGroup();
               }

               String message;
               if (errors != null && !errors.isEmpty()) {
                  composer.startReplaceableGroup(-294547399);
                  composer.endReplaceableGroup();
                  message = (String)CollectionsKt.first(errors);
               } else {
                  composer.startReplaceableGroup(-294546172);
                  // The fallback hint is R.string.password_reset_min_length, a different resource
                  // from the hint in case 4.
                  message = StringResources_androidKt.stringResource(R.string.password_reset_min_length, composer, 0);
                  composer.endReplaceableGroup();
               }

               TextComposable.text(message, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
