package output;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.galvolix.videocompressor.R;

import java.io.File;

/**
 * Asks for the name of the file that a conversion writes.
 */
public abstract class OutputPicker {

    public interface OutputCallback {
        void onOutputChosen(OutputSpec output);
    }

    /**
     * Shows a dialog asking the file name, prefilled with baseName. OK with a name gives the file
     * name.extension in folderName under the public Movies folder (created when missing), titled
     * with the name, tagged with artist and with folderName as album; an empty name is refused.
     * The number is not used here.
     */
    public static void pickOutput(FragmentManager fragmentManager, String folderName, String artist, String baseName,
                                  String extension, int unused, OutputCallback callback) {
        NameDialog dialog = new NameDialog();
        dialog.folderName = folderName;
        dialog.artist = artist;
        dialog.baseName = baseName;
        dialog.extension = extension;
        dialog.callback = callback;
        dialog.show(fragmentManager, "output");
    }

    public static class NameDialog extends DialogFragment {
        String folderName;
        String artist;
        String baseName;
        String extension;
        OutputCallback callback;

        @Override
        public AlertDialog onCreateDialog(Bundle savedInstanceState) {
            EditText nameField = new EditText(getActivity());
            nameField.setSingleLine();
            nameField.setText(baseName);
            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.output_name)
                    .setView(nameField)
                    .setPositiveButton(android.R.string.ok, null)
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
            // Set once shown, so that a refused name leaves the dialog open.
            dialog.setOnShowListener(shown -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
                String name = nameField.getText().toString().trim();
                if (name.isEmpty()) {
                    nameField.setError(getString(R.string.output_name_empty));
                    return;
                }
                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), folderName);
                folder.mkdirs();
                dismiss();
                callback.onOutputChosen(new OutputSpec(new File(folder, name + "." + extension).getPath(), name, artist, folderName));
            }));
            return dialog;
        }
    }
}
