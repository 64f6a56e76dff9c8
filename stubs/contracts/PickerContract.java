// Stand-in: the activity-result contracts the app uses, one kind each: 0 OpenDocument (input: mime types), 1
// CreateDocument (input: file name), 2 PickVisualMedia (input: e.j_2), 3 RequestPermission (input: permission). Each
// builds the real Intent and reads the result back: a Uri or null; for a permission, a Boolean.
package contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.MediaStore;

public final class PickerContract {
    public final int kind;
    public final String mimeType;

    public PickerContract(int kind) {
        this(kind, "*/*");
    }

    public PickerContract(int kind, String mimeType) {
        this.kind = kind;
        this.mimeType = mimeType;
    }

    public Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 0:
                return new Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input)
                        .setType("*/*");
            case 1:
                return new Intent(Intent.ACTION_CREATE_DOCUMENT).setType(mimeType)
                        .putExtra(Intent.EXTRA_TITLE, (String) input);
            case 2:
                boolean picker = Build.VERSION.SDK_INT >= 33;
                Intent pick = new Intent(picker ? MediaStore.ACTION_PICK_IMAGES : Intent.ACTION_OPEN_DOCUMENT);
                if (((e.j_2) input).a != null) {
                    return pick.setType("image/*");
                }
                return picker ? pick
                        : pick.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/*", "video/*"});
            default:
                throw new IllegalArgumentException("a permission is requested, not started");
        }
    }

    public Object parseResult(int resultCode, Intent data) {
        if (kind == 3) {
            int[] grants = data == null ? null
                    : data.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            return grants != null && grants.length > 0 && grants[0] == PackageManager.PERMISSION_GRANTED;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        if (data.getData() == null && data.getClipData() != null && data.getClipData().getItemCount() > 0) {
            return data.getClipData().getItemAt(0).getUri();
        }
        return data.getData();
    }
}
