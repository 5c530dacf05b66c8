/*
 * Caches the views of one study-material row for the adapter's default branch. That branch writes
 * the title, description and date and attaches its click listener to the icon and the download
 * button with different actions. The constructor finds each id once in the inflated item layout
 * and checks it through Kotlin's Intrinsics, so a missing id fails with the quoted text. It then
 * casts each view to the class the adapter writes to.
 */
package app.home.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixvedex.android.R;
import com.ixvedex.android.custom_views.TextViewRobotoRegular;
import com.ixvedex.android.custom_views.TextViewRobotoRegularBold;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class StudyMaterialHolder extends RecyclerView.ViewHolder {
    public final TextViewRobotoRegularBold title;
    public final TextViewRobotoRegularBold description;
    public final TextViewRobotoRegularBold date;
    public final ImageView image;
    public final ImageView downloadButton;

    public StudyMaterialHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tvTitle)");
        this.title = (TextViewRobotoRegularBold) findViewById;
        // The description field is bound to the view with id tvName and is the bold custom text
        // view; the adapter writes the material's description there, not into tvDescription.
        View findViewById2 = view.findViewById(R.id.tvName);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tvName)");
        this.description = (TextViewRobotoRegularBold) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvDate);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.tvDate)");
        this.date = (TextViewRobotoRegularBold) findViewById3;
        View findViewById4 = view.findViewById(R.id.tvDescription);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.tvDescription)");
        TextViewRobotoRegular description3 = (TextViewRobotoRegular) findViewById4;
        View findViewById5 = view.findViewById(R.id.image_view);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.image_view)");
        this.image = (ImageView) findViewById5;
        // The download button is an ImageView that the adapter gives action 1 of its
        // study-material listener, while the image_view icon gets action 0.
        View findViewById6 = view.findViewById(R.id.ivDownload);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.ivDownload)");
        this.downloadButton = (ImageView) findViewById6;
        View findViewById7 = view.findViewById(R.id.data_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.data_layout)");
        RelativeLayout layout = (RelativeLayout) findViewById7;
    }
}
