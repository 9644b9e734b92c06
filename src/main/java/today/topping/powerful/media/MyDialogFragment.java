package today.topping.powerful.media;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Shows the dialog of the given AlertDialog builder as a fragment, so it is kept across
 * configuration changes with its host. Without a builder it shows an empty dialog and closes.
 */
public class MyDialogFragment extends DialogFragment {

    private AlertDialog.Builder builder;

    public void setDialog(AlertDialog.Builder builder) {
        this.builder = builder;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (builder == null) {
            // Recreated by the system after the builder was lost: nothing to show.
            setShowsDialog(false);
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        return builder.create();
    }
}
