/*
 * Keeps fee selections consistent month by month when a due-fee checkbox changes. A fee's month
 * key is the first seven characters of its due date. Checking a fee checks every unchecked fee
 * with the same key, and unchecking a fee clears that month and every later month. The shared
 * state is the adapter's items, each item's checked flag and the adapter's checkedFeeIds set. Rows
 * whose flags change get notifyItemChanged, so their bind pass re-reads the flags and recomputes
 * which boxes are enabled.
 */
package app.home.list;

import android.util.Log;
import android.widget.CompoundButton;

import com.ixvedex.android.activity.StudentFeeDueActivity;
import com.ixvedex.android.model.FeePaymentDueData;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class FeeCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set on each bind to the item shown in the row this listener is attached to.
     */
    public final FeePaymentDueData feeItem;
    public final FeePaymentDueAdapter adapter;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FeePaymentDueData feeItem = this.feeItem;
        Intrinsics.checkNotNullParameter(feeItem, "$feeItem");
        FeePaymentDueAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The flag is written before the loops so they see this fee in its new state.
        feeItem.setChecked(isChecked);
        Set checkedFeeIds = adapter.checkedFeeIds;
        List<FeePaymentDueData> items = adapter.items;
        if (isChecked) {
            String fee_id = feeItem.getFee_id();
            Intrinsics.checkNotNull(fee_id);
            checkedFeeIds.add(fee_id);
            String month_due_date = feeItem.getMonth_due_date();
            Intrinsics.checkNotNull(month_due_date);
            // Month key. A due date shorter than seven characters throws
            // StringIndexOutOfBoundsException here, and a null due date or fee id makes
            // checkNotNull throw first.
            String month = month_due_date.substring(0, 7);
            Intrinsics.checkNotNullExpressionValue(month, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            int index = 0;
            for (FeePaymentDueData item : items) {
                int nextIndex = index + 1;
                // The index can only go negative after int overflow, past Integer.MAX_VALUE items,
                // and the loop then aborts.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String itemDueDate = item.getMonth_due_date();
                Intrinsics.checkNotNull(itemDueDate);
                if (StringsKt.startsWith(itemDueDate, month, false)) {
                    String itemFeeId = item.getFee_id();
                    Intrinsics.checkNotNull(itemFeeId);
                    if (!Intrinsics.areEqual(itemFeeId, month_due_date) && !item.getChecked()) {
                        item.setChecked(false);
                        adapter.notifyItemChanged(index);
                    }
                }
                index = nextIndex;
            }
            String selectedDueDate = feeItem.getMonth_due_date();
            Intrinsics.checkNotNull(selectedDueDate);
            String selectedMonth = selectedDueDate.substring(0, 7);
            Intrinsics.checkNotNullExpressionValue(selectedMonth, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            // Collects one month key per item, in list order, to find the month that follows the
            // selected one; the capacity falls back to 10 only when items is not a Collection.
            ArrayList months = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (FeePaymentDueData item : items) {
                String itemDueDate = item.getMonth_due_date();
                Intrinsics.checkNotNull(itemDueDate);
                String itemMonth = itemDueDate.substring(0, 7);
                Intrinsics.checkNotNullExpressionValue(itemMonth, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                months.add(itemMonth);
            }
            // Keys are deduplicated and sorted as strings, so month order holds only where the
            // keys sort as text in time order. Example: with sorted keys [a, b, c], selecting b
            // gives index 1 and nextMonth c, while selecting c gives index 2, which equals size
            // minus 1, so nextMonth is null.
            List sortedMonths = CollectionsKt.sorted(CollectionsKt.distinct(months));
            int indexOf = sortedMonths.indexOf(selectedMonth);
            String nextMonth = (indexOf >= sortedMonths.size() - 1) ? null : (String) sortedMonths.get(indexOf + 1);
            if (nextMonth != null) {
                index = 0;
                for (Object obj : items) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    FeePaymentDueData item = (FeePaymentDueData) obj;
                    String itemDueDate = item.getMonth_due_date();
                    Intrinsics.checkNotNull(itemDueDate);
                    // Only refreshes the next month's unchecked rows without changing their flags,
                    // so their bind pass re-evaluates whether their boxes are enabled.
                    if (StringsKt.startsWith(itemDueDate, nextMonth, false) && !item.getChecked()) {
                        adapter.notifyItemChanged(index);
                    }
                    index = nextIndex;
                }
            }
            String currentDueDate = feeItem.getMonth_due_date();
            Intrinsics.checkNotNull(currentDueDate);
            String currentMonth = currentDueDate.substring(0, 7);
            Intrinsics.checkNotNullExpressionValue(currentMonth, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            index = 0;
            for (FeePaymentDueData item : items) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String itemDueDate = item.getMonth_due_date();
                Intrinsics.checkNotNull(itemDueDate);
                // Completes the month: each still unchecked fee with the same key is checked, its
                // id is added and its row refreshed. The clicked fee is skipped here because its
                // flag is already set and its id was added above.
                if (StringsKt.startsWith(itemDueDate, currentMonth, false) && !item.getChecked()) {
                    item.setChecked(true);
                    String itemFeeId = item.getFee_id();
                    Intrinsics.checkNotNull(itemFeeId);
                    checkedFeeIds.add(itemFeeId);
                    adapter.notifyItemChanged(index);
                }
                index = nextIndex;
            }
        } else {
            String fee_id = feeItem.getFee_id();
            Intrinsics.checkNotNull(fee_id);
            // Removing an id that is not in the set changes nothing. Unchecking one fee unchecks
            // every fee of the same month and removes their ids, so a month is never half picked.
            checkedFeeIds.remove(fee_id);
            String month_due_date = feeItem.getMonth_due_date();
            Intrinsics.checkNotNull(month_due_date);
            String month = month_due_date.substring(0, 7);
            Intrinsics.checkNotNullExpressionValue(month, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            int index = 0;
            for (FeePaymentDueData item : items) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String itemDueDate = item.getMonth_due_date();
                Intrinsics.checkNotNull(itemDueDate);
                if (StringsKt.startsWith(itemDueDate, month, false) && item.getChecked()) {
                    item.setChecked(false);
                    String itemFeeId = item.getFee_id();
                    Intrinsics.checkNotNull(itemFeeId);
                    checkedFeeIds.remove(itemFeeId);
                    adapter.notifyItemChanged(index);
                }
                index = nextIndex;
            }
            String selectedDueDate = feeItem.getMonth_due_date();
            Intrinsics.checkNotNull(selectedDueDate);
            String selectedMonth = selectedDueDate.substring(0, 7);
            Intrinsics.checkNotNullExpressionValue(selectedMonth, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            // Unchecking a month also unchecks every later month
            index = 0;
            for (FeePaymentDueData item : items) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String itemDueDate = item.getMonth_due_date();
                Intrinsics.checkNotNull(itemDueDate);
                String itemMonth = itemDueDate.substring(0, 7);
                Intrinsics.checkNotNullExpressionValue(itemMonth, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                // compareTo on the keys is string order, so "later" means sorting after the
                // selected key as text.
                if (itemMonth.compareTo(selectedMonth) > 0 && item.getChecked()) {
                    item.setChecked(false);
                    String itemFeeId = item.getFee_id();
                    Intrinsics.checkNotNull(itemFeeId);
                    checkedFeeIds.remove(itemFeeId);
                    adapter.notifyItemChanged(index);
                }
                index = nextIndex;
            }
            String currentDueDate = feeItem.getMonth_due_date();
            Intrinsics.checkNotNull(currentDueDate);
            String currentMonth = currentDueDate.substring(0, 7);
            Intrinsics.checkNotNullExpressionValue(currentMonth, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            index = 0;
            for (FeePaymentDueData item : items) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String itemDueDate = item.getMonth_due_date();
                Intrinsics.checkNotNull(itemDueDate);
                String itemMonth = itemDueDate.substring(0, 7);
                Intrinsics.checkNotNullExpressionValue(itemMonth, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                // Unlike the loop above, this clears the flag of every later-month fee whatever
                // its state and refreshes each of those rows, without touching checkedFeeIds.
                if (itemMonth.compareTo(currentMonth) > 0) {
                    item.setChecked(false);
                    adapter.notifyItemChanged(index);
                }
                index = nextIndex;
            }
        }
        StudentFeeDueActivity studentFeeDueActivity = (StudentFeeDueActivity) adapter.listener;
        // Copied into a new list in the set's insertion order, so the activity receives a snapshot
        // on every change rather than the live set.
        List selectedFeeIds = CollectionsKt.toList(checkedFeeIds);
        studentFeeDueActivity.getClass();
        studentFeeDueActivity.selectedFeeIds = selectedFeeIds;
        Log.d("StudentFeeDueActivity", "Selected feeIds: " + selectedFeeIds);
    }

    public FeeCheckChangeListener(FeePaymentDueData feePaymentDueData, FeePaymentDueAdapter feePaymentDueAdapter) {
        this.feeItem = feePaymentDueData;
        this.adapter = feePaymentDueAdapter;
    }
}
