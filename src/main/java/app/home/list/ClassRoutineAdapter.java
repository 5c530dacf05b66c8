/*
 * Shows class routine entries as RecyclerView rows. Each row is inflated from the
 * classroutine_list_item_file layout and wrapped in a ClassRoutineViewHolder. Binding copies an
 * entry's subject, class time, day name and teacher into that holder's four text views. The list
 * is kept by reference and is never copied or changed here, so its size and order at bind time
 * decide which rows appear.
 */
package app.home.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvedex.android.R;
import com.ixvedex.android.activity.ClassRoutineActivity;
import com.ixvedex.android.model.ClassRoutineData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ClassRoutineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Raw list whose elements are cast to ClassRoutineData only when a row is bound, so an element
     * of any other type throws ClassCastException when its row is shown.
     */
    public final List items;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ClassRoutineViewHolder classRoutineViewHolder = (ClassRoutineViewHolder) viewHolder;
        ClassRoutineData classRoutineData = (ClassRoutineData) this.items.get(position);
        String subject_name = classRoutineData.getSubject_name();
        TextView subjectText = classRoutineViewHolder.subjectText;
        subjectText.setText(subject_name);
        String class_time = classRoutineData.getClass_time();
        TextView classTimeText = classRoutineViewHolder.classTimeText;
        classTimeText.setText(class_time);
        String day_name = classRoutineData.getDay_name();
        TextView nameText = classRoutineViewHolder.nameText;
        nameText.setText(day_name);
        String teacher_name = classRoutineData.getTeacher_name();
        TextView teacherText = classRoutineViewHolder.teacherText;
        teacherText.setText(teacher_name);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Inflating with attachToRoot false applies the parent's layout params to the row but
        // leaves adding the row to the RecyclerView itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.classroutine_list_item_file, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new ClassRoutineViewHolder(inflate);
    }

    public ClassRoutineAdapter(ClassRoutineActivity classRoutineActivity, List list) {
        Intrinsics.checkNotNullParameter(classRoutineActivity, "context");
        Intrinsics.checkNotNullParameter(list, "mList");
        this.context = classRoutineActivity;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
