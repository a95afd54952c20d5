/*
 * Renders a stateless sign-in prompt as a centered column: a title, an optional trial reminder,
 * and three full-width 52dp buttons, with an "or" divider above the last one. Each callback goes
 * straight to its button's onClick, so the caller handles every action. The caller's flags only
 * enable or disable buttons and swap an icon. The sign-in button turns off once signed in, and the
 * sign-up button turns off while syncing or during Google sign-in. The Google button sets no
 * enabled flag, so it stays clickable in every state.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CloudUpload
import androidx.compose.material.icons.outlined.PersonAdd
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tordalix.app.R

@Composable
private fun SignInOptionsContent(
    trialDaysLeft: Int?,
    onSignIn: () -> Unit,
    onSignUp: () -> Unit,
    isSyncing: Boolean,
    isSignedIn: Boolean,
    onGoogleSignIn: () -> Unit,
    isSigningInWithGoogle: Boolean
) {
    Column(
        modifier = Modifier.padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(R.string.register_to_continue),
            color = YamDesign.colors.onSurface,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = YamDesign.typography.title
        )
        // The reminder and its spacer appear only for a positive count, so null, zero or negative
        // values hide both. For example, trialDaysLeft = 3 shows the text, while trialDaysLeft = 0
        // skips it and the title sits 20dp above the first button.
        if (trialDaysLeft != null && trialDaysLeft > 0) {
            Spacer(Modifier.height(6.dp))
            // The count is passed twice: once to pick the plural form and once as the format
            // argument placed into the text.
            Text(
                pluralStringResource(R.plurals.reminder_trial_expiring, trialDaysLeft, trialDaysLeft),
                color = YamDesign.colors.onSurface.copy(0.7f),
                style = YamDesign.typography.caption
            )
        }
        Spacer(Modifier.height(20.dp))

        // Sign-in button
        Button(
            onClick = onSignIn,
            modifier = Modifier.fillMaxWidth().height(52.dp),
            enabled = !isSignedIn,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = YamDesign.colors.primary,
                contentColor = YamDesign.colors.onPrimary
            )
        ) {
            // A null content description marks the icon as decorative, so the label next to it is
            // what gets read out.
            Icon(Icons.Outlined.CloudUpload, null, Modifier.size(18.dp))
            Spacer(Modifier.width(8.dp))
            // The label comes from the LocalStrings composition local, while the title and divider
            // use string resources.
            Text(LocalStrings.current.registerToSync, fontWeight = FontWeight.Bold)
        }

        Spacer(Modifier.height(12.dp))

        // Sign-up button
        Button(
            onClick = onSignUp,
            modifier = Modifier.fillMaxWidth().height(52.dp),
            enabled = !isSyncing && !isSigningInWithGoogle,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFF2AABEE),
                contentColor = Color.White
            )
        ) {
            // While syncing, a 16dp spinner takes the icon's slot, and the same flag disables the
            // button, so it cannot be pressed twice.
            if (isSyncing) {
                CircularProgressIndicator(
                    Modifier.size(16.dp),
                    strokeWidth = 2.dp,
                    color = Color(0xFF4CAF50)
                )
            } else {
                Icon(Icons.Outlined.PersonAdd, null, Modifier.size(18.dp), tint = Color(0xFF4CAF50))
            }
            // The spacer is outside the if/else, so the label keeps the same 8dp gap whether the
            // spinner or the icon is shown.
            Spacer(Modifier.width(8.dp))
            Text(LocalStrings.current.activateAccountTitle, fontWeight = FontWeight.Bold)
        }

        Spacer(Modifier.height(16.dp))

        // Divider
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(Modifier.weight(1f).height(1.dp).background(YamDesign.colors.onSurface.copy(0.3f)))
            Text(
                stringResource(R.string.or_divider),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = YamDesign.colors.onSurface.copy(0.7f),
                style = YamDesign.typography.caption
            )
            Box(Modifier.weight(1f).height(1.dp).background(YamDesign.colors.onSurface.copy(0.3f)))
        }

        Spacer(Modifier.height(16.dp))

        // Google button
        Button(
            onClick = onGoogleSignIn,
            modifier = Modifier.fillMaxWidth().height(52.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = YamDesign.colors.secondary,
                contentColor = YamDesign.colors.onSecondary
            )
        ) {
            // Google G icon (white circle with a blue G)
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .clip(CircleShape)
                    .background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                // The letter sits inside a 20dp white clipped circle, and the Box centers it.
                Text(
                    "G",
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color(0xFF4285F4),
                )
            }
            Spacer(Modifier.width(10.dp))
            // This explicit white text colour overrides the button's onSecondary content colour
            // for this label only.
            Text(
                LocalStrings.current.loginWithGoogle,
                fontWeight = FontWeight.Medium,
                fontSize = 14.sp,
                color = Color.White
            )
        }
    }
}
