package moduleinstall;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import app.core.x_2;

public final class ModuleInstallRequestCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = x_2.l(parcel);
        boolean urgent = false;
        List modules = null;
        String className = null;
        String packageName = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            final char fieldId = (char)header;
            readField: {
                if (fieldId == '\u0001') {
                    modules = x_2.d(parcel, header, x4.c_2.CREATOR);
                    break readField;
                }
                if (fieldId == '\u0002') {
                    urgent = x_2.f(parcel, header);
                    break readField;
                }
                if (fieldId == '\u0003') {
                    packageName = x_2.b(parcel, header);
                    break readField;
                }
                if (fieldId == '\u0004') {
                    className = x_2.b(parcel, header);
                    break readField;
                }
                x_2.k(parcel, header);
            }
        }
        x_2.e(parcel, end);
        return new ModuleInstallRequest(packageName, className, (ArrayList)modules, urgent);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new ModuleInstallRequest[size];
    }
}
