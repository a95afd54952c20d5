/*
 * Supplies this fragment's dialog. A dialog already stored in the dialog field is returned
 * unchanged; otherwise one empty AlertDialog is built from the host activity and reused on later
 * calls. Cancel events go to an optional listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialogFragment extends DialogFragment {
  public DialogInterface.OnCancelListener cancelListener;
  public Dialog dialog;
  public AlertDialog alertDialog;

  public AlertDialogFragment() {}

  public AlertDialogFragment(int i) {}

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    if (dialog != null) {
      return dialog;
    }
    setShowsDialog(false);
    if (alertDialog == null) {
      Activity activity = getActivity();
      // The fragment must be attached to an activity at this point; a null activity fails here
      // instead of inside the builder.
      Intrinsics.checkNotNull(activity);
      alertDialog = new AlertDialog.Builder(activity).create();
    }
    return alertDialog;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    // With no listener set, a cancel is ignored.
    if (cancelListener != null) {
      cancelListener.onCancel(dialogInterface);
    }
  }
}
