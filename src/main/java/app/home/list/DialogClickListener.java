/*
 * Handles clicks for two adapters, choosing by kind. Kind 0 treats the target as a
 * MultiTypeAdapter and the payload as a subject name; any other kind treats them as a
 * HomeSliderAdapter and a PNoticeData. For kind 0 the adapter's listener must be a DialogActivity.
 * When that dialog's type is 6, the click saves the matching subject's name and id to preferences
 * and closes the activity.
 */
package app.home.list;

import android.view.View;

import com.ixvedex.android.activity.DialogActivity;
import com.ixvedex.android.model.GetSubjects;
import com.ixvedex.android.model.PNoticeData;

import androidx.recyclerview.widget.RecyclerView;

import app.util.PrefsHelper;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Must match the runtime types of target and payload, because onClick casts both without
     * checking them.
     */
    public final int kind;
    public final Serializable payload;
    public final RecyclerView.Adapter<?> target;

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        RecyclerView.Adapter<?> target = this.target;
        HomeSliderAdapter homeSliderAdapter;
        MultiTypeAdapter multiTypeAdapter;
        Serializable payload = this.payload;

        switch (kind) {
            case 0:
                multiTypeAdapter = (MultiTypeAdapter) target;
                String name = (String) payload;
                Intrinsics.checkNotNullParameter(multiTypeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(name, "$data");
                DialogActivity activity = (DialogActivity) ((ActivityListener) multiTypeAdapter.listener);
                Integer dialogType = activity.dialogType;
                // Subject picker: store the chosen subject and close the dialog
                if (dialogType != null && dialogType.intValue() == 6) {
                    // Every subject whose name equals the clicked text is written, so when names
                    // repeat, the id of the last match is the one left stored.
                    for (GetSubjects getSubjects : activity.getSubjects()) {
                        String subject_name = getSubjects.getSubject_name();
                        if (Intrinsics.areEqual(subject_name, name)) {
                            PrefsHelper prefs = activity.getPrefs();
                            prefs.putString(prefs.subjectNameKey, name);
                            PrefsHelper prefs2 = activity.getPrefs();
                            String subject_id = getSubjects.getSubject_id();
                            prefs2.putString(prefs2.subjectIdKey, subject_id);
                        }
                    }
                    // Runs even when no subject matched, in which case the stored subject values
                    // stay as they were.
                    activity.finish();
                }
                return;
            default:
                homeSliderAdapter = (HomeSliderAdapter) target;
                PNoticeData data = (PNoticeData) payload;
                Intrinsics.checkNotNullParameter(homeSliderAdapter, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                homeSliderAdapter.listener.getClass();
                return;
        }
    }

    public DialogClickListener(RecyclerView.Adapter<?> target, Serializable payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
