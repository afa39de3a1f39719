// Stand-in for androidx.work:work-multiprocess (not served): ParcelableResult with the members the app calls.
package androidx.work.multiprocess.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import java.util.HashMap;
import java.util.Map;

/** A worker result sent between processes: c is the result (success, retry or failure, with its output data). */
public final class ParcelableResult implements Parcelable {
    public final ListenableWorker.Result c;

    public ParcelableResult(ListenableWorker.Result result) {
        this.c = result;
    }

    ParcelableResult(Parcel in) {
        int kind = in.readInt();
        Map<String, Object> values = new HashMap<>();
        in.readMap(values, getClass().getClassLoader());
        Data output = new Data.Builder().putAll(values).build();
        c = kind == 1 ? ListenableWorker.Result.success(output)
                : kind == 2 ? ListenableWorker.Result.retry()
                : ListenableWorker.Result.failure(output);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int kind = c instanceof ListenableWorker.Result.Success ? 1 : c instanceof ListenableWorker.Result.Retry ? 2 : 3;
        dest.writeInt(kind);
        dest.writeMap(c.getOutputData().getKeyValueMap());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ParcelableResult> CREATOR = new Creator<ParcelableResult>() {
        @Override
        public ParcelableResult createFromParcel(Parcel in) {
            return new ParcelableResult(in);
        }

        @Override
        public ParcelableResult[] newArray(int size) {
            return new ParcelableResult[size];
        }
    };
}
