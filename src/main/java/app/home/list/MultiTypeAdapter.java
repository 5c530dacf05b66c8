/*
 * Serves several list screens from one RecyclerView adapter. Each constructor fixes a type number
 * from its host screen, and that number then selects, in onCreateViewHolder, onBindViewHolder and
 * the two helpers, which row layout and holder are used and how an item is drawn. The items list
 * is kept by reference and holds one element class per type: notices, punch records, strings, fee
 * records or study material. Row taps go to small listener objects that receive this adapter and
 * reach the host through the listener field. Some types hide rows by collapsing them in place, so
 * the row count stays equal to the list size.
 */
package app.home.list;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvedex.android.R;
import com.ixvedex.android.activity.AttendanceActivity;
import com.ixvedex.android.activity.DialogActivity;
import com.ixvedex.android.activity.FeePaymentHistoryActivity;
import com.ixvedex.android.activity.NoticeActivity;
import com.ixvedex.android.activity.PersonalNoticeActivity;
import com.ixvedex.android.activity.StudyMaterialActivity;
import com.ixvedex.android.model.FeePaymentData;
import com.ixvedex.android.model.InOutPunchData;
import com.ixvedex.android.model.PNoticeData;
import com.ixvedex.android.model.StudyMaterial;

import app.callbacks.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // which list this adapter shows; chosen by the constructor
    public final int type;
    /**
     * Used only to get the LayoutInflater when rows are created; every constructor stores the host
     * activity here.
     */
    public final Context context;
    /**
     * The element class depends on type: 0 and 5 hold PNoticeData, 1 InOutPunchData, 2 String, 3
     * and 4 FeePaymentData, 6 StudyMaterial. An element of another class fails with a
     * ClassCastException when its row is bound.
     */
    public final List items;
    /**
     * Holds the object that row listeners reach through the adapter. For type 1 it instead holds
     * the employee code string shown on every row, which is why the field is declared as Object.
     */
    public final Object listener;

    /** What a row's click listener is handed the adapter for: its host is the listener. */
    public Object getHost() {
        // For an attendance adapter this returns the employee code string, not a screen.
        return listener;
    }

    /**
     * Type 1, the attendance list. These rows get no click listeners, so the listener field
     * carries empCode.
     */
    public MultiTypeAdapter(AttendanceActivity context, List list, String empCode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "mList");
        this.type = 1;
        this.context = context;
        this.items = list;
        this.listener = empCode;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        switch (this.type) {
            case 0:
                // Passing the parent with attachToRoot false lets the row's layout attributes be
                // resolved against the RecyclerView, while leaving it to the RecyclerView to add
                // the view itself.
                View view = LayoutInflater.from(this.context).inflate(R.layout.notice_bord, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new NoticeHolder(view);
            case 1:
                View view2 = LayoutInflater.from(this.context).inflate(R.layout.attendance_list_item_file, parent, false);
                Intrinsics.checkNotNullExpressionValue(view2, "view");
                return new AttendanceHolder(view2);
            case 2:
                View view3 = LayoutInflater.from(this.context).inflate(R.layout.item_dialog_design, parent, false);
                Intrinsics.checkNotNullExpressionValue(view3, "view");
                return new TextViewHolder(view3);
            case 3:
                View view4 = LayoutInflater.from(this.context).inflate(R.layout.notice_board_list_item_file, parent, false);
                Intrinsics.checkNotNullExpressionValue(view4, "view");
                return new FeeViewHolder(view4);
            case 4:
                View view5 = LayoutInflater.from(this.context).inflate(R.layout.fee_paid_list_item, parent, false);
                Intrinsics.checkNotNullExpressionValue(view5, "view");
                return new FeeSummaryViewHolder(view5);
            case 5:
                View view6 = LayoutInflater.from(this.context).inflate(R.layout.notice_bord, parent, false);
                Intrinsics.checkNotNullExpressionValue(view6, "view");
                return new NoticeDetailViewHolder(view6);
            default:
                View view7 = LayoutInflater.from(this.context).inflate(R.layout.item_study, parent, false);
                Intrinsics.checkNotNullExpressionValue(view7, "view");
                return new StudyMaterialHolder(view7);
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            case 4:
                return this.items.size();
            case 5:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.type) {
            case 0:
                NoticeHolder noticeHolder = (NoticeHolder) holder;
                PNoticeData data = (PNoticeData) this.items.get(position);
                // only notices addressed to all students are shown in this list
                if (Intrinsics.areEqual(data.getTo(), "all_students")) {
                    // A shown row gets back full width, wrapped height and 15-pixel margins, since
                    // this holder may have been collapsed to 0 by 0 for an earlier position.
                    View itemView = holder.itemView;
                    itemView.setVisibility(View.VISIBLE);
                    ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(15, 15, 15, 15);
                    itemView.setLayoutParams(params);
                    String title = data.getTitle();
                    noticeHolder.title.setText(title);
                    String message = data.getMessage();
                    noticeHolder.description.setText(message);
                    // Anything the formatter cannot parse is shown as "Invalid date format" rather
                    // than failing the bind.
                    String formattedDate = formatNoticeDate(String.valueOf(data.getNotice_date()));
                    noticeHolder.date.setText(formattedDate);
                    // Kotlin's StringsKt.equals with ignoreCase false compares case-sensitively
                    // and accepts null, so "Document" or a null type matches none of the three
                    // icons.
                    if (StringsKt.equals(data.getContent_type(), "document", false)) {
                        noticeHolder.image.setImageResource(R.drawable.pdficon);
                    } else if (StringsKt.equals(data.getContent_type(), "link", false)) {
                        noticeHolder.image.setImageResource(R.drawable.linkicon);
                    } else if (StringsKt.equals(data.getContent_type(), "text", false)) {
                        noticeHolder.image.setImageResource(R.drawable.testicon);
                    }
                    // The icon gets action 0 and the row body action 1, which ItemClickListener
                    // maps to its two branches. Both capture this row's notice.
                    noticeHolder.image.setOnClickListener(new ItemClickListener(this, data, 0));
                    noticeHolder.layout.setOnClickListener(new ItemClickListener(this, data, 1));
                    return;
                }
                // Notices for other recipients stay in the list but are hidden and sized 0 by 0.
                // They take no space, and positions still match list indices.
                View itemView3 = holder.itemView;
                itemView3.setVisibility(View.GONE);
                itemView3.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                return;
            case 1:
                AttendanceHolder attendanceHolder = (AttendanceHolder) holder;
                InOutPunchData data2 = (InOutPunchData) this.items.get(position);
                String status = data2.getStatus();
                // The punch status is written into the view the holder calls name.
                attendanceHolder.name.setText(status);
                // For this type the listener field carries the employee code given to the
                // constructor, so every row shows the same code.
                String empCode = (String) this.listener;
                attendanceHolder.empCode.setText(empCode);
                String punchDate = data2.getDate();
                attendanceHolder.punchDate.setText(punchDate);
                String inTime = data2.getINTime();
                attendanceHolder.inTime.setText(inTime);
                String outTime = data2.getOUTTime();
                attendanceHolder.outTime.setText(outTime);
                return;
            case 2:
                TextViewHolder textViewHolder = (TextViewHolder) holder;
                String str = (String) this.items.get(position);
                TextView itemTextView = textViewHolder.textView;
                itemTextView.setText(str);
                // Each string row hands its own text to DialogClickListener with action 0.
                itemTextView.setOnClickListener(new DialogClickListener(this, str, 0));
                return;
            case 3:
                FeeViewHolder feeHolder = (FeeViewHolder) holder;
                FeePaymentData feeData = (FeePaymentData) this.items.get(position);
                // Each fee field is prefixed with a fixed label. The money fields go through
                // createLabeledValue so that only the value after the label is bold.
                String feeHeadTitle = "Fee type:- " + feeData.getFee_category_name();
                feeHolder.title.setText(feeHeadTitle);
                String feeTitle = "Fee Title:- " + feeData.getFee_head_title();
                feeHolder.newTitle.setText(feeTitle);
                String paymentDate = "Payment Date:- " + feeData.getPayment_date();
                feeHolder.date.setText(paymentDate);
                feeHolder.image.setImageResource(R.drawable.fee_payment_icon);
                // Reads the item again by position; this is the same element as feeData.
                CharSequence createLabeledValue = createLabeledValue("Amount :- ", String.valueOf(((FeePaymentData) this.items.get(position)).getAmount()));
                feeHolder.amount.setText(createLabeledValue);
                String month = "Fee Month:- " + feeData.getMonth();
                feeHolder.month.setText(month);
                CharSequence createLabeledValue2 = createLabeledValue("Fine :- ", String.valueOf(((FeePaymentData) this.items.get(position)).getFine_amount()));
                feeHolder.fine.setText(createLabeledValue2);
                CharSequence createLabeledValue3 = createLabeledValue("Discount :- ", String.valueOf(((FeePaymentData) this.items.get(position)).getFine_discount()));
                feeHolder.discount.setText(createLabeledValue3);
                CharSequence createLabeledValue4 = createLabeledValue("Concession :- ", String.valueOf(((FeePaymentData) this.items.get(position)).getConcession_amount()));
                feeHolder.concessionAmount.setText(createLabeledValue4);
                CharSequence createLabeledValue5 = createLabeledValue("Total amount to pay :- ", String.valueOf(((FeePaymentData) this.items.get(position)).getFinal_amount()));
                feeHolder.feeTotalAmount.setText(createLabeledValue5);
                // The whole row gets action 0 here, and each branch below gives the icon action 1
                // with the same fee record.
                FeeReceiptClickListener feeReceiptClickListener = new FeeReceiptClickListener(feeData, this, 0);
                feeHolder.itemView.setOnClickListener(feeReceiptClickListener);
                // A payment value of exactly "1" marks the fee as paid. Any other value, null
                // included, takes the unpaid path.
                if (Intrinsics.areEqual(feeData.getPayment(), "1")) {
                    // The receipt line is made visible here and hidden on the unpaid path, because
                    // a recycled holder can arrive in either state.
                    feeHolder.receipt.setVisibility(View.VISIBLE);
                    TextView receiptView = feeHolder.receipt;
                    receiptView.setText("Receipt No:- " + feeData.getReceipt_no());
                    String str2 = "Paid";
                    feeHolder.paid.setText(str2);
                    feeHolder.paid.setBackgroundResource(R.drawable.background_paid);
                    String str3 = "Payment Date:- ";
                    TextView dateView = feeHolder.date;
                    dateView.setText(str3 + feeData.getPayment_date());
                    FeeReceiptClickListener feeReceiptClickListener3 = new FeeReceiptClickListener(feeData, this, 1);
                    feeHolder.image.setOnClickListener(feeReceiptClickListener3);
                    return;
                }
                // For unpaid fees, category id "3" takes its due date from getMonth_due_date;
                // every other category uses getDue_date.
                boolean z = Intrinsics.areEqual(feeData.getFee_category_id(), "3");
                feeHolder.paid.setText("Unpaid");
                feeHolder.paid.setBackgroundResource(R.drawable.background_unpaid);
                feeHolder.receipt.setVisibility(View.GONE);
                if (z) {
                    TextView dateView2 = feeHolder.date;
                    dateView2.setText("Due Date:- " + feeData.getMonth_due_date());
                    FeeReceiptClickListener feeReceiptClickListener32 = new FeeReceiptClickListener(feeData, this, 1);
                    feeHolder.image.setOnClickListener(feeReceiptClickListener32);
                    return;
                }
                TextView dateView3 = feeHolder.date;
                dateView3.setText("Due Date:- " + feeData.getDue_date());
                FeeReceiptClickListener feeReceiptClickListener322 = new FeeReceiptClickListener(feeData, this, 1);
                feeHolder.image.setOnClickListener(feeReceiptClickListener322);
                return;
            case 4:
                FeeSummaryViewHolder it = (FeeSummaryViewHolder) holder;
                // Type 4 hides items whose payment is exactly "0". Any other value, null included,
                // is shown as a paid record with its receipt number.
                if (Intrinsics.areEqual(((FeePaymentData) this.items.get(position)).getPayment(), "0")) {
                    View itemView9 = holder.itemView;
                    itemView9.setVisibility(View.GONE);
                    itemView9.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    return;
                }
                View itemView10 = holder.itemView;
                itemView10.setVisibility(View.VISIBLE);
                // Gives back the size and 15-pixel margins that a holder collapsed for an earlier
                // position would lack.
                ViewGroup.MarginLayoutParams lp = new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(15, 15, 15, 15);
                itemView10.setLayoutParams(lp);
                it.receipt.setVisibility(View.VISIBLE);
                TextView receiptView2 = it.receipt;
                receiptView2.setText("Receipt No:- " + ((FeePaymentData) this.items.get(position)).getReceipt_no());
                String headTitle = String.valueOf(((FeePaymentData) this.items.get(position)).getFee_head_title());
                it.title.setText(headTitle);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append("Paid Date :- ");
                String paymentDate2 = String.valueOf(((FeePaymentData) this.items.get(position)).getPayment_date());
                SpannableString spannableStringValue = new SpannableString(paymentDate2);
                // StyleSpan(1) is Typeface.BOLD and flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                // Only the date after the label is bold, the same shape that createLabeledValue
                // builds.
                spannableStringValue.setSpan(new StyleSpan(1), 0, paymentDate2.length(), 33);
                spannableStringBuilder.append(spannableStringValue);
                it.date.setText(spannableStringBuilder);
                String month2 = "Fee Month:- " + ((FeePaymentData) this.items.get(position)).getMonth();
                it.month.setText(month2);
                CharSequence createLabeledValue6 = createLabeledValue("Amount :- ", String.valueOf(((FeePaymentData) this.items.get(position)).getAmount()));
                it.amount.setText(createLabeledValue6);
                CharSequence createLabeledValue7 = createLabeledValue("Fine :- ", String.valueOf(((FeePaymentData) this.items.get(position)).getFine_amount()));
                it.fine.setText(createLabeledValue7);
                CharSequence createLabeledValue8 = createLabeledValue("Discount :- ", String.valueOf(((FeePaymentData) this.items.get(position)).getFine_discount()));
                it.discount.setText(createLabeledValue8);
                CharSequence createLabeledValue9 = createLabeledValue("Concession :- ", String.valueOf(((FeePaymentData) this.items.get(position)).getConcession_amount()));
                it.concessionAmount.setText(createLabeledValue9);
                CharSequence createLabeledValue10 = createLabeledValue("Total amount to pay :- ", String.valueOf(((FeePaymentData) this.items.get(position)).getFinal_amount()));
                it.feeTotalAmount.setText(createLabeledValue10);
                // The listener keeps this adapter and the position bound here, not the item
                // itself.
                itemView10.setOnClickListener(new ReceiptClickListener(this, position));
                return;
            case 5:
                NoticeDetailViewHolder noticeDetailHolder = (NoticeDetailViewHolder) holder;
                PNoticeData data3 = (PNoticeData) this.items.get(position);
                // notices addressed to all students are hidden in this list
                if (Intrinsics.areEqual(data3.getTo(), "all_students")) {
                    // This is the inverse of type 0's filter: given the same items, a notice
                    // appears in exactly one of the two notice lists.
                    View itemView12 = holder.itemView;
                    itemView12.setVisibility(View.GONE);
                    itemView12.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    return;
                }
                // Restores the visible state and margins, as type 0 does, for holders recycled
                // from a hidden row.
                View itemView13 = holder.itemView;
                itemView13.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams params2 = new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params2.setMargins(15, 15, 15, 15);
                itemView13.setLayoutParams(params2);
                String title2 = data3.getTitle();
                noticeDetailHolder.title.setText(title2);
                String message2 = data3.getMessage();
                noticeDetailHolder.description.setText(message2);
                String formattedDate2 = formatNoticeDate(String.valueOf(data3.getNotice_date()));
                noticeDetailHolder.date.setText(formattedDate2);
                if (StringsKt.equals(data3.getContent_type(), "document", false)) {
                    noticeDetailHolder.image.setImageResource(R.drawable.pdficon);
                } else if (StringsKt.equals(data3.getContent_type(), "link", false)) {
                    noticeDetailHolder.image.setImageResource(R.drawable.linkicon);
                } else if (StringsKt.equals(data3.getContent_type(), "text", false)) {
                    noticeDetailHolder.image.setImageResource(R.drawable.testicon);
                }
                // NoticeClickListener gets action 0 for the icon and 1 for the data layout, the
                // same split type 0 uses with ItemClickListener.
                noticeDetailHolder.image.setOnClickListener(new NoticeClickListener(this, data3, 0));
                noticeDetailHolder.dataLayout.setOnClickListener(new NoticeClickListener(this, data3, 1));
                return;
            default:
                // Reached by any type not matched above; in practice this is 6, set only by the
                // study-material constructor.
                StudyMaterialHolder studyHolder = (StudyMaterialHolder) holder;
                StudyMaterial material = (StudyMaterial) this.items.get(position);
                String titleText = "Title: " + material.getTitle();
                studyHolder.title.setText(titleText);
                String descriptionText = material.getDescription();
                studyHolder.description.setText(descriptionText);
                String dateText = "Date: " + material.getCreated_at();
                studyHolder.date.setText(dateText);
                // The icon and the download button share one listener class and differ only in
                // action, 0 for the icon and 1 for the button.
                studyHolder.image.setOnClickListener(new StudyMaterialClickListener(this, material, 0));
                studyHolder.downloadButton.setOnClickListener(new StudyMaterialClickListener(this, material, 1));
                return;
        }
    }

    /**
     * Both branches build the same result: the label as plain text followed by the value in bold.
     * For example, label "Fine :- " and value "25" give "Fine :- 25" with a bold span over
     * characters 0 to 2 of "25". The span covers the whole value, whatever its length.
     */
    public final SpannableStringBuilder createLabeledValue(String label, String value) {
        switch (this.type) {
            case 3:
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(label);
                SpannableString spannableStringValue = new SpannableString(value);
                spannableStringValue.setSpan(new StyleSpan(1), 0, value.length(), 33);
                spannableStringBuilder.append(spannableStringValue);
                return spannableStringBuilder;
            default:
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                spannableStringBuilder2.append(label);
                SpannableString spannableStringValue2 = new SpannableString(value);
                spannableStringValue2.setSpan(new StyleSpan(1), 0, value.length(), 33);
                spannableStringBuilder2.append(spannableStringValue2);
                return spannableStringBuilder2;
        }
    }

    /**
     * Turns a timestamp with a six-digit fraction and trailing Z into day-month-year text; both
     * branches behave the same. The regular expression drops the last three fraction digits only
     * when exactly six come before the final Z, so ".123456Z" becomes ".123Z", and a three-digit
     * fraction passes unchanged. Any parse failure, such as a missing fraction or the text "null",
     * returns "Invalid date format".
     */
    public final String formatNoticeDate(String date) {
        switch (this.type) {
            case 0:
                String result = "Invalid date format";
                // The trailing Z is matched as a literal, so the time is read, and later printed,
                // in the device's default zone. SimpleDateFormat reads every fraction digit as
                // milliseconds, so only the first three of the six are parsed.
                DateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                // Creating both formatters on each call means no SimpleDateFormat instance is
                // shared between calls.
                DateFormat outputDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                try {
                    Date parsedDate = inputDateFormat.parse(date.replaceFirst("(\\.\\d{3})\\d{3}Z$", "$1Z"));
                    result = outputDateFormat.format(parsedDate);
                    Intrinsics.checkNotNullExpressionValue(result, "{\n            // Parse t\u2026at.format(date)\n        }");
                    return result;
                } catch (Exception e) {
                    return result;
                }
            default:
                String result2 = "Invalid date format";
                DateFormat inputDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                DateFormat outputDateFormat2 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                try {
                    Date parsedDate2 = inputDateFormat2.parse(date.replaceFirst("(\\.\\d{3})\\d{3}Z$", "$1Z"));
                    result2 = outputDateFormat2.format(parsedDate2);
                    Intrinsics.checkNotNullExpressionValue(result2, "{\n            // Parse t\u2026at.format(date)\n        }");
                    return result2;
                } catch (Exception e2) {
                    return result2;
                }
        }
    }

    /**
     * Type 2: rows are plain strings whose taps go to DialogClickListener. The dialog activity
     * serves as both context and listener.
     */
    public MultiTypeAdapter(DialogActivity context, ArrayList arrayList, DialogActivity listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "mList");
        Intrinsics.checkNotNullParameter(listener, "onClick");
        this.type = 2;
        this.context = context;
        this.items = arrayList;
        this.listener = listener;
    }

    /**
     * Type 3: fee records with paid or unpaid state, a due date chosen by category, and separate
     * row and icon tap actions.
     */
    public MultiTypeAdapter(FeePaymentHistoryActivity context, List list, FeePaymentHistoryActivity listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "mList");
        Intrinsics.checkNotNullParameter(listener, "onClick");
        this.type = 3;
        this.context = context;
        this.items = list;
        this.listener = listener;
    }

    /**
     * Type 0: notices for all students. The listener must be this NoticeActivity, because
     * ItemClickListener casts it to that class.
     */
    public MultiTypeAdapter(NoticeActivity context, List list, NoticeActivity listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "mList");
        Intrinsics.checkNotNullParameter(listener, "onClick");
        this.type = 0;
        this.context = context;
        this.items = list;
        this.listener = listener;
    }

    /**
     * Type 5: personal notices, selected by the inverse of type 0's recipient filter.
     */
    public MultiTypeAdapter(PersonalNoticeActivity context, List list, PersonalNoticeActivity listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "mList");
        Intrinsics.checkNotNullParameter(listener, "onClick");
        this.type = 5;
        this.context = context;
        this.items = list;
        this.listener = listener;
    }

    /**
     * Type 6 has no case label in any switch, so each method handles it in its default branch,
     * which draws study-material rows.
     */
    public MultiTypeAdapter(StudyMaterialActivity context, List list, StudyMaterialActivity listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "mList");
        Intrinsics.checkNotNullParameter(listener, "onClick");
        this.type = 6;
        this.context = context;
        this.items = list;
        this.listener = listener;
    }

    /**
     * Type 4: paid fee records. Any BaseActivity can host it; the FeeActionListener becomes the
     * listener field that row listeners reach through the adapter.
     */
    public MultiTypeAdapter(BaseActivity context, List list, FeeActionListener studentFeeDueActivityInterFace) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "feePaymentDueData");
        Intrinsics.checkNotNullParameter(studentFeeDueActivityInterFace, "studentFeeDueActivityInterFace");
        this.type = 4;
        this.context = context;
        this.items = list;
        this.listener = studentFeeDueActivityInterFace;
    }
}
