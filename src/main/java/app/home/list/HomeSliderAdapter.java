/*
 * Adapts a list of notice data into at most three slider cards on the home page. Each card is a
 * NoticeViewHolder built from one layout, and the adapter fills its title and content views
 * according to the notice's content type. Each bind also hides the download button and attaches a
 * click listener that receives this adapter and the notice.
 */
package app.home.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvedex.android.R;
import com.ixvedex.android.activity.HomePageActivity;
import com.ixvedex.android.model.PNoticeData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class HomeSliderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Untyped list that is read by index and cast to PNoticeData on bind, so any other element
     * type fails with a ClassCastException.
     */
    public final List items;
    /**
     * Filled from the third constructor argument, so that activity must implement
     * HomeClickListener.
     */
    public final HomeClickListener listener;

    /**
     * Context and click handler are separate parameters, though both are typed as the home page
     * activity. All three arguments are checked for null before they are stored.
     */
    public HomeSliderAdapter(HomePageActivity homePageActivity, List list, HomePageActivity homePageActivity2) {
        Intrinsics.checkNotNullParameter(homePageActivity, "context");
        Intrinsics.checkNotNullParameter(list, "mList");
        Intrinsics.checkNotNullParameter(homePageActivity2, "onClick");
        this.context = homePageActivity;
        this.items = list;
        this.listener = homePageActivity2;
    }

    @Override
    public final int getItemCount() {
        // Caps the slider at three cards: 10 notices show the first 3, 2 notices show 2, and an
        // empty list shows none.
        return Math.min(this.items.size(), 3);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        NoticeViewHolder noticeViewHolder = (NoticeViewHolder) holder;
        PNoticeData pNoticeData = (PNoticeData) this.items.get(i);
        // The match is case-sensitive. A null content type matches neither "Document" nor "Link",
        // so it takes the title-plus-message branch.
        boolean isDocument = StringsKt.equals(pNoticeData.getContent_type(), "Document", false);
        TextView textView = noticeViewHolder.title;
        String str;
        // Document and Link notices put only their title into the title view and leave the content
        // view untouched.
        if (isDocument || StringsKt.equals(pNoticeData.getContent_type(), "Link", false)) {
            str = pNoticeData.getTitle();
        } else {
            // Other content types: title in the title view, message in the content view
            textView.setText(pNoticeData.getTitle());
            str = pNoticeData.getMessage();
            textView = noticeViewHolder.content;
        }
        // Writes either the title (Document or Link) or the message (other types), depending on
        // which view the branch left in textView.
        textView.setText(str);
        TextView textView2 = noticeViewHolder.downloadButton;
        // GONE is set on every bind, so a recycled holder never shows the button,
        // even though a click listener is still attached below.
        textView2.setVisibility(View.GONE);
        textView2.setOnClickListener(new DialogClickListener(this, pNoticeData, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // Every view type gets the same card, which is why onBindViewHolder can cast any holder to
        // NoticeViewHolder.
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_home_slider, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new NoticeViewHolder(inflate);
    }
}
