// Stand-in: Play services' common.api.Status (f = status code, h = resolution), only what moduleinstall reads.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class Status {
    public final int f;
    public final PendingIntent h;

    public Status(int statusCode, PendingIntent resolution) {
        this.f = statusCode;
        this.h = resolution;
    }

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            int code = parcel.readInt();
            return new Status(code, PendingIntent.readPendingIntentOrNullFromParcel(parcel));
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
