/*
 * Holds the text views of one attendance row so that the adapter's attendance branch can fill them
 * on every bind without searching the view tree again. The constructor looks up each view once by
 * id in the inflated row and casts it. MultiTypeAdapter then writes the punch status, employee
 * code, date and in and out times into the public fields.
 */
package app.home.list;

import android.view.View;
import android.widget.TextView;

import com.ixvedex.android.R;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class AttendanceHolder extends RecyclerView.ViewHolder {
    public final TextView name;
    public final TextView empCode;
    public final TextView punchDate;
    public final TextView outTime;
    public final TextView inTime;

    public AttendanceHolder(View view) {
        super(view);
        // Kotlin's Intrinsics checks each lookup and throws a NullPointerException carrying the
        // quoted text when the id is absent from the inflated layout, so a renamed id fails here
        // when the holder is created, not later at bind time.
        View findViewById = view.findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_name)");
        this.name = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_emp_code);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_emp_code)");
        this.empCode = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_punch_date);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.tv_punch_date)");
        this.punchDate = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tv_m_flag);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.tv_m_flag)");
        TextView mFlag = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tv_outtime);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.tv_outtime)");
        this.outTime = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.tv_intime);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.tv_intime)");
        this.inTime = (TextView) findViewById6;
    }
}
