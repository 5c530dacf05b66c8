/*
 * Finds the four text views of one class routine row once, when the row is created, so binding can
 * set text without searching the layout again. Each lookup is null-checked and cast to TextView,
 * so a layout that lacks one of the ids, or uses another view type for it, fails when the holder
 * is built.
 */
package app.home.list;

import android.view.View;
import android.widget.TextView;

import com.ixvedex.android.R;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ClassRoutineViewHolder extends RecyclerView.ViewHolder {
    public final TextView subjectText;
    public final TextView nameText;
    public final TextView classTimeText;
    public final TextView teacherText;

    public ClassRoutineViewHolder(View itemView) {
        super(itemView);
        View subjectView = itemView.findViewById(R.id.tv_subject);
        Intrinsics.checkNotNullExpressionValue(subjectView, "itemView.findViewById(R.id.tv_subject)");
        this.subjectText = (TextView) subjectView;
        // The adapter fills the view with this id with the day name, not a person's name.
        View nameView = itemView.findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.id.tv_name)");
        this.nameText = (TextView) nameView;
        View classTimeView = itemView.findViewById(R.id.tv_class_time);
        Intrinsics.checkNotNullExpressionValue(classTimeView, "itemView.findViewById(R.id.tv_class_time)");
        this.classTimeText = (TextView) classTimeView;
        View teacherView = itemView.findViewById(R.id.tv_teacher);
        Intrinsics.checkNotNullExpressionValue(teacherView, "itemView.findViewById(R.id.tv_teacher)");
        this.teacherText = (TextView) teacherView;
    }
}
