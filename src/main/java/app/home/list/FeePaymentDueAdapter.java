/*
 * Shows due fees as RecyclerView rows with a checkbox for choosing which fees to pay. Binding
 * fills the row's labels, with values in bold through buildLabelValueText, and sets the checkbox
 * from the item's checked flag. The box is shown only when mode is 1, and it is enabled only when
 * every fee of the preceding month key is checked, so months must be picked in order. The
 * checkbox's FeeCheckChangeListener changes item flags and checkedFeeIds and calls
 * notifyItemChanged, which brings the affected rows back through this bind.
 */
package app.home.list;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvedex.android.R;
import com.ixvedex.android.activity.StudentFeeDueActivity;
import com.ixvedex.android.custom_views.TextViewRobotoRegular;
import com.ixvedex.android.custom_views.TextViewRobotoRegularBold;
import com.ixvedex.android.model.FeePaymentDueData;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class FeePaymentDueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Raw list of FeePaymentDueData. FeeCheckChangeListener writes the items' checked flags, but
     * the list itself is never copied or resized here.
     */
    public final List items;
    public final FeeDueListener listener;
    /**
     * Only the value 1 shows the checkboxes; null or any other value hides them.
     */
    public final Integer mode;
    /**
     * Fee ids currently picked, in insertion order, shared with FeeCheckChangeListener, which adds
     * and removes them. It starts empty even if some items arrive already flagged as checked.
     */
    public final LinkedHashSet checkedFeeIds;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FeePaymentDueViewHolder feePaymentDueViewHolder = (FeePaymentDueViewHolder) viewHolder;
        List list = this.items;
        FeePaymentDueData feePaymentDueData = (FeePaymentDueData) list.get(position);
        String title = String.valueOf(((FeePaymentDueData) list.get(position)).getFee_head_title());
        TextViewRobotoRegularBold titleView = feePaymentDueViewHolder.titleView;
        titleView.setText(title);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Stays true for the earliest month key and whenever no earlier month's fees are found.
        boolean enabled = true;
        spannableStringBuilder.append("Due Date :- ");
        Integer mode = this.mode;
        CheckBox checkBox = feePaymentDueViewHolder.checkBox;
        if (mode == null || mode.intValue() != 1) {
            checkBox.setVisibility(View.GONE);
        } else {
            checkBox.setVisibility(View.VISIBLE);
        }
        String dueDate = String.valueOf(((FeePaymentDueData) list.get(position)).getMonth_due_date());
        SpannableString spannableString = new SpannableString(dueDate);
        int length = dueDate.length();
        spannableString.setSpan(new StyleSpan(1), 0, length, 33);
        spannableStringBuilder.append((CharSequence) spannableString);
        String monthText = "Fee Month:- " + ((FeePaymentDueData) list.get(position)).getMonth();
        TextViewRobotoRegularBold monthView = feePaymentDueViewHolder.monthView;
        monthView.setText(monthText);
        String dueDateText = "Due Date :- " + ((FeePaymentDueData) list.get(position)).getMonth_due_date();
        TextViewRobotoRegularBold dateView = feePaymentDueViewHolder.dateView;
        dateView.setText(dueDateText);
        SpannableStringBuilder amountText = buildLabelValueText("Amount :- ", String.valueOf(((FeePaymentDueData) list.get(position)).getAmount()));
        TextViewRobotoRegular amountView = feePaymentDueViewHolder.amountView;
        amountView.setText(amountText);
        SpannableStringBuilder fineText = buildLabelValueText("Fine :- ", String.valueOf(((FeePaymentDueData) list.get(position)).getFine_amount()));
        TextViewRobotoRegular fineView = feePaymentDueViewHolder.fineView;
        fineView.setText(fineText);
        SpannableStringBuilder discountText = buildLabelValueText("Discount :- ", String.valueOf(((FeePaymentDueData) list.get(position)).getFine_discount()));
        TextViewRobotoRegular discountView = feePaymentDueViewHolder.discountView;
        discountView.setText(discountText);
        SpannableStringBuilder concessionText = buildLabelValueText("Concession :- ", String.valueOf(((FeePaymentDueData) list.get(position)).getConcession_amount()));
        TextViewRobotoRegular concessionView = feePaymentDueViewHolder.concessionView;
        concessionView.setText(concessionText);
        SpannableStringBuilder totalText = buildLabelValueText("Total amount to pay :- ", String.valueOf(((FeePaymentDueData) list.get(position)).getFinal_amount()));
        TextViewRobotoRegular totalView = feePaymentDueViewHolder.totalView;
        totalView.setText(totalText);
        // The old listener is removed before setChecked so that restoring a recycled row's state
        // does not fire the previous item's listener and change the selection.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(feePaymentDueData.getChecked());
        String month_due_date = feePaymentDueData.getMonth_due_date();
        Intrinsics.checkNotNull(month_due_date);
        // Uses the same seven-character month key as FeeCheckChangeListener, so a null due date,
        // or one shorter than seven characters, throws during bind.
        String month = month_due_date.substring(0, 7);
        Intrinsics.checkNotNullExpressionValue(month, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        ArrayList months = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object obj : list) {
            String itemDueDate = ((FeePaymentDueData) obj).getMonth_due_date();
            Intrinsics.checkNotNull(itemDueDate);
            String itemMonth = itemDueDate.substring(0, 7);
            Intrinsics.checkNotNullExpressionValue(itemMonth, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            months.add(itemMonth);
        }
        List distinctMonths = CollectionsKt.distinct(months);

        List<String> distinctSortedMonths = CollectionsKt.sorted(distinctMonths);
        int indexOf = distinctSortedMonths.indexOf(month);
        // Example: with sorted keys [a, b, c], a fee in b gives index 1 and previous month a,
        // while a fee in a gives index 0, so it has no previous month and its box stays enabled.
        String previousMonth = (indexOf > 0) ? (String) distinctSortedMonths.get(indexOf - 1) : null;
        // The box is enabled only when every fee of the previous month is checked
        if (previousMonth != null) {
            ArrayList previousMonthFees = new ArrayList();
            for (Object obj2 : list) {
                String itemDueDate = ((FeePaymentDueData) obj2).getMonth_due_date();
                Intrinsics.checkNotNull(itemDueDate);
                if (StringsKt.startsWith(itemDueDate, previousMonth, false)) {
                    previousMonthFees.add(obj2);
                }
            }
            if (previousMonthFees.isEmpty()) {
                enabled = true;
            } else {
                Iterator iterator = previousMonthFees.iterator();
                while (iterator.hasNext()) {
                    if (!((FeePaymentDueData) iterator.next()).getChecked()) {
                        enabled = false;
                        break;
                    }
                }
            }
        }

        // Enabled state is set even when mode hides the box.
        checkBox.setEnabled(enabled);
        // A new listener on each bind captures this row's current item, so a recycled row never
        // acts on the fee it showed before.
        checkBox.setOnCheckedChangeListener(new FeeCheckChangeListener(feePaymentDueData, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot false applies the parent's layout params and leaves adding the row to the
        // RecyclerView.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.fee_due_list_item, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new FeePaymentDueViewHolder(inflate);
    }

    public FeePaymentDueAdapter(StudentFeeDueActivity context, List list, StudentFeeDueActivity studentFeeDueActivity, StudentFeeDueActivity listenerActivity, Integer mode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "feePaymentDueData");
        Intrinsics.checkNotNullParameter(studentFeeDueActivity, "studentFeeDueActivityInterFace");
        Intrinsics.checkNotNullParameter(listenerActivity, "listener");
        this.context = context;
        this.items = list;
        this.listener = listenerActivity;
        this.mode = mode;
        this.checkedFeeIds = new LinkedHashSet();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Returns the label followed by the value in bold: StyleSpan(1) is Typeface.BOLD, and flag 33
     * is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not bolded. Example: ("Fine
     * :- ", "0") bolds only the "0". Callers pass String.valueOf, so a null field shows as "null".
     */
    public final SpannableStringBuilder buildLabelValueText(String label, String value) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(label);
        SpannableString spannableString = new SpannableString(value);
        spannableString.setSpan(new StyleSpan(1), 0, value.length(), 33);
        spannableStringBuilder.append((CharSequence) spannableString);
        return spannableStringBuilder;
    }

}
