/*
 * Binds fragment_recycler_with_pull_refresh, a screen with five RecyclerViews, section containers,
 * header and view-more text views, a stories image, an ad card and container, and nested
 * no-internet and progress bindings. inflate builds the tree, and bind resolves 30 children in a
 * fixed order, building the two nested bindings as it goes. It then passes everything,
 * positionally, to the private constructor. Callers get one object whose final fields reach every
 * section directly. If any of the 30 ids is absent, no binding is built and the exception names
 * the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.belnebex.cricscore.views.MyCustomConstraintLayout;
import com.belnebex.cricscore.views.MyCustomTextView;
import com.daddyscore.daddyscore.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class RecyclerWithPullRefreshBinding {
  /**
   * Kept private and exposed only through getRoot(). It must be a ConstraintLayout, because bind
   * casts the root after every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final ShapeableImageView imgStories;

  /**
   * layNews, laySeries, storiesLayout, layVideos and layVideos1 all share the ConstraintLayout
   * type. Two of them swapped in the constructor call would compile and point fields at the wrong
   * sections.
   */
  @NonNull
  public final ConstraintLayout layNews;

  @NonNull
  public final ConstraintLayout laySeries;

  /**
   * storiesLayout holds the view whose layout id is layStories. The field name differs from the
   * id.
   */
  @NonNull
  public final ConstraintLayout storiesLayout;

  @NonNull
  public final ConstraintLayout layVideos;

  @NonNull
  public final ConstraintLayout layVideos1;

  @NonNull
  public final CardView lyAds;

  /**
   * lyNoInternet and lyProgress are binding objects rather than views. lyNoInternet exposes the
   * panel's retry button, image and message, and its getRoot() gives the panel itself.
   */
  @NonNull
  public final NoInternetBinding lyNoInternet;

  @NonNull
  public final ProgressLayoutBinding lyProgress;

  @NonNull
  public final ConstraintLayout mDataLayout;

  /**
   * recyclerView and the four fields below hold, in order, the views with ids mRecyclerView,
   * mRecyclerViewNews, mRecyclerViewSeries, mRecyclerViewVideo and mRecyclerViewVideo1.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final RecyclerView seriesRecyclerView;

  @NonNull
  public final RecyclerView videoRecyclerView;

  @NonNull
  public final RecyclerView video1RecyclerView;

  @NonNull
  public final MyCustomConstraintLayout myCustomConstraintLayout2;

  @NonNull
  public final MyCustomTextView myCustomTextView;

  @NonNull
  public final MyCustomTextView myCustomTextView3;

  @NonNull
  public final MyCustomTextView myCustomTextView5;

  @NonNull
  public final MyCustomTextView myCustomTextViewVideo;

  @NonNull
  public final MyCustomTextView myCustomTextViewVideo1;

  @NonNull
  public final MyCustomTextView txtDate;

  @NonNull
  public final MyCustomTextView txtNews1ViewMore;

  @NonNull
  public final MyCustomTextView txtNewsViewMore;

  @NonNull
  public final MyCustomTextView txtSeriesViewMore;

  @NonNull
  public final MyCustomTextView txtShortDescription;

  @NonNull
  public final MyCustomTextView txtTitle;

  @NonNull
  public final MyCustomTextView txtVideoViewMore;

  @NonNull
  public final MyCustomTextView txtVideoViewMore1;

  /**
   * Parameters arrive in the order bind looks the views up. Besides the root there are thirteen
   * MyCustomTextView, five RecyclerView and six ConstraintLayout parameters, so a reorder within
   * one type compiles but wires fields to the wrong views.
   */
  private RecyclerWithPullRefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull ShapeableImageView imgStories,
      @NonNull ConstraintLayout layNews, @NonNull ConstraintLayout laySeries,
      @NonNull ConstraintLayout layStories, @NonNull ConstraintLayout layVideos,
      @NonNull ConstraintLayout layVideos1, @NonNull CardView lyAds,
      @NonNull NoInternetBinding lyNoInternet, @NonNull ProgressLayoutBinding lyProgress,
      @NonNull ConstraintLayout mDataLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull RecyclerView mRecyclerViewNews, @NonNull RecyclerView mRecyclerViewSeries,
      @NonNull RecyclerView mRecyclerViewVideo, @NonNull RecyclerView mRecyclerViewVideo1,
      @NonNull MyCustomConstraintLayout myCustomConstraintLayout2,
      @NonNull MyCustomTextView myCustomTextView, @NonNull MyCustomTextView myCustomTextView3,
      @NonNull MyCustomTextView myCustomTextView5,
      @NonNull MyCustomTextView myCustomTextViewVideo,
      @NonNull MyCustomTextView myCustomTextViewVideo1, @NonNull MyCustomTextView txtDate,
      @NonNull MyCustomTextView txtNews1ViewMore, @NonNull MyCustomTextView txtNewsViewMore,
      @NonNull MyCustomTextView txtSeriesViewMore,
      @NonNull MyCustomTextView txtShortDescription, @NonNull MyCustomTextView txtTitle,
      @NonNull MyCustomTextView txtVideoViewMore, @NonNull MyCustomTextView txtVideoViewMore1) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.imgStories = imgStories;
    this.layNews = layNews;
    this.laySeries = laySeries;
    // The layStories parameter is stored under the name storiesLayout.
    this.storiesLayout = layStories;
    this.layVideos = layVideos;
    this.layVideos1 = layVideos1;
    this.lyAds = lyAds;
    this.lyNoInternet = lyNoInternet;
    this.lyProgress = lyProgress;
    this.mDataLayout = mDataLayout;
    // The mRecyclerView parameters are stored under the names recyclerView, newsRecyclerView,
    // seriesRecyclerView, videoRecyclerView and video1RecyclerView.
    this.recyclerView = mRecyclerView;
    this.newsRecyclerView = mRecyclerViewNews;
    this.seriesRecyclerView = mRecyclerViewSeries;
    this.videoRecyclerView = mRecyclerViewVideo;
    this.video1RecyclerView = mRecyclerViewVideo1;
    this.myCustomConstraintLayout2 = myCustomConstraintLayout2;
    this.myCustomTextView = myCustomTextView;
    this.myCustomTextView3 = myCustomTextView3;
    this.myCustomTextView5 = myCustomTextView5;
    this.myCustomTextViewVideo = myCustomTextViewVideo;
    this.myCustomTextViewVideo1 = myCustomTextViewVideo1;
    this.txtDate = txtDate;
    this.txtNews1ViewMore = txtNews1ViewMore;
    this.txtNewsViewMore = txtNewsViewMore;
    this.txtSeriesViewMore = txtSeriesViewMore;
    this.txtShortDescription = txtShortDescription;
    this.txtTitle = txtTitle;
    this.txtVideoViewMore = txtVideoViewMore;
    this.txtVideoViewMore1 = txtVideoViewMore1;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static RecyclerWithPullRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout parameters. The root is added by hand when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recycler_with_pull_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWithPullRefreshBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // Lookups run in the constructor's parameter order and stop at the first null. With layNews
    // absent, adsContainer and imgStories are already found, yet the exception names layNews and
    // none of the 30 are kept.
    missingId: {
      id = R.id.adsContainer;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.imgStories;
      ShapeableImageView imgStories = ViewBindings.findChildViewById(rootView, id);
      if (imgStories == null) {
        break missingId;
      }

      id = R.id.layNews;
      ConstraintLayout layNews = ViewBindings.findChildViewById(rootView, id);
      if (layNews == null) {
        break missingId;
      }

      id = R.id.laySeries;
      ConstraintLayout laySeries = ViewBindings.findChildViewById(rootView, id);
      if (laySeries == null) {
        break missingId;
      }

      // The view found under the layStories id ends up in the storiesLayout field.
      id = R.id.layStories;
      ConstraintLayout layStories = ViewBindings.findChildViewById(rootView, id);
      if (layStories == null) {
        break missingId;
      }

      id = R.id.layVideos;
      ConstraintLayout layVideos = ViewBindings.findChildViewById(rootView, id);
      if (layVideos == null) {
        break missingId;
      }

      id = R.id.layVideos1;
      ConstraintLayout layVideos1 = ViewBindings.findChildViewById(rootView, id);
      if (layVideos1 == null) {
        break missingId;
      }

      id = R.id.lyAds;
      CardView lyAds = ViewBindings.findChildViewById(rootView, id);
      if (lyAds == null) {
        break missingId;
      }

      id = R.id.lyNoInternet;
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      // NoInternetBinding.bind runs as soon as the panel is found. A panel missing txtMsg
      // therefore throws from that call, naming txtMsg, even if every later lookup here would
      // succeed. A panel root that is not a RelativeLayout also fails there.
      NoInternetBinding binding_lyNoInternet = NoInternetBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      // ProgressLayoutBinding.bind runs right away, before mDataLayout is looked up, so its
      // outcome decides whether the remaining lookups happen.
      ProgressLayoutBinding binding_lyProgress = ProgressLayoutBinding.bind(lyProgress);

      id = R.id.mDataLayout;
      ConstraintLayout mDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDataLayout == null) {
        break missingId;
      }

      // Each RecyclerView is its own lookup across all child subtrees of the root, so it is found
      // wherever it sits in the tree. If an id repeats, the match inside the earliest child wins.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewNews;
      RecyclerView mRecyclerViewNews = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewNews == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewSeries;
      RecyclerView mRecyclerViewSeries = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewSeries == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewVideo;
      RecyclerView mRecyclerViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewVideo == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewVideo1;
      RecyclerView mRecyclerViewVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewVideo1 == null) {
        break missingId;
      }

      // Typed as MyCustomConstraintLayout, unlike the plain ConstraintLayout section containers
      // above. A plain ConstraintLayout under this id would not fit this type.
      id = R.id.myCustomConstraintLayout2;
      MyCustomConstraintLayout myCustomConstraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (myCustomConstraintLayout2 == null) {
        break missingId;
      }

      id = R.id.myCustomTextView;
      MyCustomTextView myCustomTextView = ViewBindings.findChildViewById(rootView, id);
      if (myCustomTextView == null) {
        break missingId;
      }

      id = R.id.myCustomTextView3;
      MyCustomTextView myCustomTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (myCustomTextView3 == null) {
        break missingId;
      }

      id = R.id.myCustomTextView5;
      MyCustomTextView myCustomTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (myCustomTextView5 == null) {
        break missingId;
      }

      id = R.id.myCustomTextViewVideo;
      MyCustomTextView myCustomTextViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (myCustomTextViewVideo == null) {
        break missingId;
      }

      id = R.id.myCustomTextViewVideo1;
      MyCustomTextView myCustomTextViewVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (myCustomTextViewVideo1 == null) {
        break missingId;
      }

      // txtDate through txtVideoViewMore1 are independent lookups against the whole tree. Which
      // section each text sits in is decided by the layout, not by this code.
      id = R.id.txtDate;
      MyCustomTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtNews1ViewMore;
      MyCustomTextView txtNews1ViewMore = ViewBindings.findChildViewById(rootView, id);
      if (txtNews1ViewMore == null) {
        break missingId;
      }

      id = R.id.txtNewsViewMore;
      MyCustomTextView txtNewsViewMore = ViewBindings.findChildViewById(rootView, id);
      if (txtNewsViewMore == null) {
        break missingId;
      }

      id = R.id.txtSeriesViewMore;
      MyCustomTextView txtSeriesViewMore = ViewBindings.findChildViewById(rootView, id);
      if (txtSeriesViewMore == null) {
        break missingId;
      }

      id = R.id.txtShortDescription;
      MyCustomTextView txtShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtShortDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MyCustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtVideoViewMore;
      MyCustomTextView txtVideoViewMore = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoViewMore == null) {
        break missingId;
      }

      id = R.id.txtVideoViewMore1;
      MyCustomTextView txtVideoViewMore1 = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoViewMore1 == null) {
        break missingId;
      }

      // The argument order must mirror the constructor's parameters one for one. The root cast
      // happens only here, after all 30 lookups and both nested binds have succeeded.
      return new RecyclerWithPullRefreshBinding((ConstraintLayout) rootView, adsContainer,
          imgStories, layNews, laySeries, layStories, layVideos, layVideos1, lyAds, binding_lyNoInternet,
          binding_lyProgress, mDataLayout, mRecyclerView, mRecyclerViewNews, mRecyclerViewSeries,
          mRecyclerViewVideo, mRecyclerViewVideo1, myCustomConstraintLayout2, myCustomTextView,
          myCustomTextView3, myCustomTextView5, myCustomTextViewVideo, myCustomTextViewVideo1,
          txtDate, txtNews1ViewMore, txtNewsViewMore, txtSeriesViewMore, txtShortDescription, txtTitle,
          txtVideoViewMore, txtVideoViewMore1);
    }
    // id holds the one lookup that returned null. If txtVideoViewMore1, the last lookup, were
    // missing, 29 views would have been found and discarded, and the message would name
    // txtVideoViewMore1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
