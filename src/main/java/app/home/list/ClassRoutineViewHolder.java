package app.home.list;

import android.view.View;
import android.widget.TextView;

import com.ixvedex.android.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the four text views of one class-routine row, looked up once for each inflated view.
 */
public final class ClassRoutineViewHolder extends RecyclerView.ViewHolder {
    public final TextView subjectText;
    public final TextView nameText;
    public final TextView classTimeText;
    public final TextView teacherText;

    public ClassRoutineViewHolder(View itemView) {
        super(itemView);
        // Each cast below throws ClassCastException if the layout puts a view that is not a
        // TextView under that id.
        View subjectView = itemView.findViewById(R.id.tv_subject);
        r6.c_2.p("itemView.findViewById(R.id.tv_subject)", subjectView);
        this.subjectText = (TextView) subjectView;
        View nameView = itemView.findViewById(R.id.tv_name);
        r6.c_2.p("itemView.findViewById(R.id.tv_name)", nameView);
        this.nameText = (TextView) nameView;
        View classTimeView = itemView.findViewById(R.id.tv_class_time);
        r6.c_2.p("itemView.findViewById(R.id.tv_class_time)", classTimeView);
        this.classTimeText = (TextView) classTimeView;
        View teacherView = itemView.findViewById(R.id.tv_teacher);
        r6.c_2.p("itemView.findViewById(R.id.tv_teacher)", teacherView);
        this.teacherText = (TextView) teacherView;
    }
}
