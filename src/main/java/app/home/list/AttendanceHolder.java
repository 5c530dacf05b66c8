package app.home.list;

import android.view.View;
import android.widget.TextView;

import com.ixvedex.android.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row views for one attendance punch, built from attendance_list_item_file. The adapter puts the
 * punch status in name and the same employee code in empCode on every row.
 */
public final class AttendanceHolder extends RecyclerView.ViewHolder {
    public final TextView name;
    public final TextView empCode;
    public final TextView punchDate;
    public final TextView outTime;
    public final TextView inTime;

    public AttendanceHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tv_name);
        r6.c_2.p("itemView.findViewById(R.id.tv_name)", findViewById);
        this.name = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_emp_code);
        r6.c_2.p("itemView.findViewById(R.id.tv_emp_code)", findViewById2);
        this.empCode = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_punch_date);
        r6.c_2.p("itemView.findViewById(R.id.tv_punch_date)", findViewById3);
        this.punchDate = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tv_m_flag);
        r6.c_2.p("itemView.findViewById(R.id.tv_m_flag)", findViewById4);
        TextView mFlag = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tv_outtime);
        r6.c_2.p("itemView.findViewById(R.id.tv_outtime)", findViewById5);
        this.outTime = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.tv_intime);
        r6.c_2.p("itemView.findViewById(R.id.tv_intime)", findViewById6);
        this.inTime = (TextView) findViewById6;
    }
}
