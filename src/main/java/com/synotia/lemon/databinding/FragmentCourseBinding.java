/*
 * Wraps the fragment_course layout in an object whose fields reference its course views by type.
 * inflate builds the tree and calls bind, which resolves each child id in a fixed order. bind
 * throws on the first required view that is absent, naming it, and when all are present the
 * private constructor stores them. infoScrollView and scrollView are looked up without a check and
 * may be null, while the remaining fields are non-null.
 */
package com.synotia.lemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synotia.lemon.R;
import com.synotia.lemon.generic.GenericGridView;

/**
 * Holds only final view references fixed at construction and keeps no other state, so one binding
 * belongs to exactly one inflated tree.
 */
public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GenericGridView assetGrid;

  @NonNull
  public final Button certifyButton;

  @NonNull
  public final TextView contentDescription;

  @NonNull
  public final LinearLayout courseButtonContainer;

  @NonNull
  public final FrameLayout courseOverlay;

  /**
   * May be null: bind keeps whatever the lookup returns without checking, and the same holds for
   * scrollView.
   */
  @Nullable
  public final ScrollView infoScrollView;

  @NonNull
  public final Button loadAllButton;

  @NonNull
  public final CardView mandatoryIcon;

  /**
   * Bound as a Button, so text and click handling come from Button.
   */
  @NonNull
  public final Button pointsTextView;

  @NonNull
  public final Button requestApprovalButton;

  @NonNull
  public final TextView requestApprovalText;

  @NonNull
  public final CardView requestApprovalView;

  /**
   * Same instance as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final FrameLayout root;

  @Nullable
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView subheaderTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Button trainButton;

  private FragmentCourseBinding(@NonNull FrameLayout rootView,
      @NonNull GenericGridView assetGrid, @NonNull Button certifyButton,
      @NonNull TextView contentDescription, @NonNull LinearLayout courseButtonContainer,
      @NonNull FrameLayout courseOverlay, @Nullable ScrollView infoScrollView,
      @NonNull Button loadAllButton, @NonNull CardView mandatoryIcon,
      @NonNull Button pointsTextView, @NonNull Button requestApprovalButton,
      @NonNull TextView requestApprovalText, @NonNull CardView requestApprovalView,
      @NonNull FrameLayout root, @Nullable NestedScrollView scrollView,
      @NonNull TextView subheaderTextView, @NonNull TextView titleTextView,
      @NonNull Button trainButton) {
    this.rootView = rootView;
    this.assetGrid = assetGrid;
    this.certifyButton = certifyButton;
    this.contentDescription = contentDescription;
    this.courseButtonContainer = courseButtonContainer;
    this.courseOverlay = courseOverlay;
    this.infoScrollView = infoScrollView;
    this.loadAllButton = loadAllButton;
    this.mandatoryIcon = mandatoryIcon;
    this.pointsTextView = pointsTextView;
    this.requestApprovalButton = requestApprovalButton;
    this.requestApprovalText = requestApprovalText;
    this.requestApprovalView = requestApprovalView;
    this.root = root;
    this.scrollView = scrollView;
    this.subheaderTextView = subheaderTextView;
    this.titleTextView = titleTextView;
    this.trainButton = trainButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters, which the caller must attach
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent here only lets the root receive layout
    // parameters generated by that parent.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      // Attachment happens here instead, which needs a non-null parent whenever attachToParent is
      // true, or a NullPointerException results.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // A failed required lookup breaks out of this block, skipping the return and landing on the
    // throw with id naming the view.
    missingId: {
      id = R.id.asset_grid;
      GenericGridView assetGrid = ViewBindings.findChildViewById(rootView, id);
      if (assetGrid == null) {
        break missingId;
      }

      id = R.id.certify_button;
      Button certifyButton = ViewBindings.findChildViewById(rootView, id);
      if (certifyButton == null) {
        break missingId;
      }

      id = R.id.contentDescription;
      TextView contentDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentDescription == null) {
        break missingId;
      }

      id = R.id.course_button_container;
      LinearLayout courseButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (courseButtonContainer == null) {
        break missingId;
      }

      id = R.id.course_overlay;
      FrameLayout courseOverlay = ViewBindings.findChildViewById(rootView, id);
      if (courseOverlay == null) {
        break missingId;
      }

      // No id assignment and no check: a missing infoScrollView leaves the local null and binding
      // continues.
      ScrollView infoScrollView = ViewBindings.findChildViewById(rootView, R.id.infoScrollView);

      id = R.id.loadAllButton;
      Button loadAllButton = ViewBindings.findChildViewById(rootView, id);
      if (loadAllButton == null) {
        break missingId;
      }

      id = R.id.mandatory_icon;
      CardView mandatoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryIcon == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      Button pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.request_approval_button;
      Button requestApprovalButton = ViewBindings.findChildViewById(rootView, id);
      if (requestApprovalButton == null) {
        break missingId;
      }

      id = R.id.request_approval_text;
      TextView requestApprovalText = ViewBindings.findChildViewById(rootView, id);
      if (requestApprovalText == null) {
        break missingId;
      }

      id = R.id.request_approval_view;
      CardView requestApprovalView = ViewBindings.findChildViewById(rootView, id);
      if (requestApprovalView == null) {
        break missingId;
      }

      // Cast instead of looked up, because findChildViewById only searches below rootView; a root
      // of another type fails here with ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);

      id = R.id.subheaderTextView;
      TextView subheaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (subheaderTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Last required lookup; if only train_button is absent, id still equals R.id.train_button at
      // the break and the error names it.
      id = R.id.train_button;
      Button trainButton = ViewBindings.findChildViewById(rootView, id);
      if (trainButton == null) {
        break missingId;
      }

      return new FragmentCourseBinding((FrameLayout) rootView, assetGrid, certifyButton,
          contentDescription, courseButtonContainer, courseOverlay, infoScrollView, loadAllButton,
          mandatoryIcon, pointsTextView, requestApprovalButton, requestApprovalText,
          requestApprovalView, root, scrollView, subheaderTextView, titleTextView, trainButton);
    }
    // Runs only after a break, turning the id into its full resource name, package:id/entry, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
