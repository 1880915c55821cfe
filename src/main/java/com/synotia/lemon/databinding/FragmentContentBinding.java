/*
 * Binds the views of the fragment_content layout to typed fields so callers need no findViewById
 * calls. Either inflate method creates the view tree and hands it to bind. bind looks up each
 * child by id, stops at the first required view it cannot find and throws; otherwise it passes
 * every reference to the private constructor. Four views are looked up without a check and may be
 * null, while all others are non-null once an instance exists. The root FrameLayout is exposed
 * twice, as getRoot() and as the root field.
 */
package com.synotia.lemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synotia.lemon.R;
import com.synotia.lemon.content.RatingStarView;
import com.synotia.lemon.view.ContentSpecTableView;

/**
 * Instances are immutable holders: every field is final and set once by the constructor, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class FragmentContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind looks this up without a null check, so it is null whenever the inflated tree has no
   * button_layout child; test it before use, as for infoLayout, rateLayout and
   * specificationLayout.
   */
  @Nullable
  public final LinearLayout buttonLayout;

  @NonNull
  public final Button commentButton;

  @NonNull
  public final ContentSpecTableView contentSpecs;

  @NonNull
  public final TextView contentSubtitle;

  @NonNull
  public final ImageView contentTypeIcon;

  @NonNull
  public final RelativeLayout frgContentFavBtn;

  @NonNull
  public final LinearLayout frgContentFavIcon;

  @NonNull
  public final TextView frgContentFavText;

  @NonNull
  public final ImageButton frgContentNextBtn;

  @NonNull
  public final LinearLayout frgContentStarBtn;

  @NonNull
  public final ImageView frgContentStarIcn;

  @NonNull
  public final TextView frgContentStarTxt;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final ImageView headerView;

  @Nullable
  public final ScrollView infoLayout;

  @Nullable
  public final LinearLayout rateLayout;

  @NonNull
  public final RatingStarView ratingStars;

  /**
   * Refers to the same object as rootView and getRoot(), taken by casting the root instead of
   * searching for it.
   */
  @NonNull
  public final FrameLayout root;

  @Nullable
  public final LinearLayout specificationLayout;

  @NonNull
  public final Button startButton;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only way to build one, and bind calls this only after every required
   * view has been found.
   */
  private FragmentContentBinding(@NonNull FrameLayout rootView,
      @Nullable LinearLayout buttonLayout, @NonNull Button commentButton,
      @NonNull ContentSpecTableView contentSpecs, @NonNull TextView contentSubtitle,
      @NonNull ImageView contentTypeIcon, @NonNull RelativeLayout frgContentFavBtn,
      @NonNull LinearLayout frgContentFavIcon, @NonNull TextView frgContentFavText,
      @NonNull ImageButton frgContentNextBtn, @NonNull LinearLayout frgContentStarBtn,
      @NonNull ImageView frgContentStarIcn, @NonNull TextView frgContentStarTxt,
      @NonNull FrameLayout headerLayout, @NonNull ImageView headerView,
      @Nullable ScrollView infoLayout, @Nullable LinearLayout rateLayout,
      @NonNull RatingStarView ratingStars, @NonNull FrameLayout root,
      @Nullable LinearLayout specificationLayout, @NonNull Button startButton,
      @NonNull LinearLayout startLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.commentButton = commentButton;
    this.contentSpecs = contentSpecs;
    this.contentSubtitle = contentSubtitle;
    this.contentTypeIcon = contentTypeIcon;
    this.frgContentFavBtn = frgContentFavBtn;
    this.frgContentFavIcon = frgContentFavIcon;
    this.frgContentFavText = frgContentFavText;
    this.frgContentNextBtn = frgContentNextBtn;
    this.frgContentStarBtn = frgContentStarBtn;
    this.frgContentStarIcn = frgContentStarIcn;
    this.frgContentStarTxt = frgContentStarTxt;
    this.headerLayout = headerLayout;
    this.headerView = headerView;
    this.infoLayout = infoLayout;
    this.rateLayout = rateLayout;
    this.ratingStars = ratingStars;
    this.root = root;
    this.specificationLayout = specificationLayout;
    this.startButton = startButton;
    this.startLayout = startLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is created without parent layout
    // parameters and is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false; the parent is used only to build
    // layout parameters for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_content, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Each break carries control past the return to the throw below, with id still holding the
    // view that was not found.
    missingId: {
      // Optional view: id is not assigned here, so its absence neither stops binding nor appears
      // in the error message.
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, R.id.button_layout);

      // id is set before each required lookup so that, for example, a missing content_specs leaves
      // id at R.id.content_specs when the break fires.
      id = R.id.comment_button;
      Button commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.content_specs;
      ContentSpecTableView contentSpecs = ViewBindings.findChildViewById(rootView, id);
      if (contentSpecs == null) {
        break missingId;
      }

      id = R.id.content_subtitle;
      TextView contentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contentSubtitle == null) {
        break missingId;
      }

      id = R.id.contentTypeIcon;
      ImageView contentTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentTypeIcon == null) {
        break missingId;
      }

      id = R.id.frgContentFavBtn;
      RelativeLayout frgContentFavBtn = ViewBindings.findChildViewById(rootView, id);
      if (frgContentFavBtn == null) {
        break missingId;
      }

      id = R.id.frgContentFavIcon;
      LinearLayout frgContentFavIcon = ViewBindings.findChildViewById(rootView, id);
      if (frgContentFavIcon == null) {
        break missingId;
      }

      id = R.id.frgContentFavText;
      TextView frgContentFavText = ViewBindings.findChildViewById(rootView, id);
      if (frgContentFavText == null) {
        break missingId;
      }

      id = R.id.frgContentNextBtn;
      ImageButton frgContentNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (frgContentNextBtn == null) {
        break missingId;
      }

      id = R.id.frgContentStarBtn;
      LinearLayout frgContentStarBtn = ViewBindings.findChildViewById(rootView, id);
      if (frgContentStarBtn == null) {
        break missingId;
      }

      id = R.id.frgContentStarIcn;
      ImageView frgContentStarIcn = ViewBindings.findChildViewById(rootView, id);
      if (frgContentStarIcn == null) {
        break missingId;
      }

      id = R.id.frgContentStarTxt;
      TextView frgContentStarTxt = ViewBindings.findChildViewById(rootView, id);
      if (frgContentStarTxt == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerView;
      ImageView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      ScrollView infoLayout = ViewBindings.findChildViewById(rootView, R.id.info_layout);

      LinearLayout rateLayout = ViewBindings.findChildViewById(rootView, R.id.rate_layout);

      id = R.id.rating_stars;
      RatingStarView ratingStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingStars == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the descendants of rootView, never rootView
      // itself, so the root is obtained by a cast; a root that is not a FrameLayout raises
      // ClassCastException here.
      FrameLayout root = (FrameLayout) rootView;

      LinearLayout specificationLayout = ViewBindings.findChildViewById(rootView, R.id.specification_layout);

      id = R.id.start_button;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all required lookups succeeded; the nullable ones are passed through as
      // found, null or not.
      return new FragmentContentBinding((FrameLayout) rootView, buttonLayout, commentButton,
          contentSpecs, contentSubtitle, contentTypeIcon, frgContentFavBtn, frgContentFavIcon,
          frgContentFavText, frgContentNextBtn, frgContentStarBtn, frgContentStarIcn,
          frgContentStarTxt, headerLayout, headerView, infoLayout, rateLayout, ratingStars, root,
          specificationLayout, startButton, startLayout, webView);
    }
    // getResourceName returns the full package:type/entry name, so a missing start button yields a
    // message ending in id/start_button after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
