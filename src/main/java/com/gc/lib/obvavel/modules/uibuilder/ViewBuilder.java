package com.gc.lib.obvavel.modules.uibuilder;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Wraps one view and rewrites its size, margins, padding, gravity, weight and text size,
 * converting the input numbers to pixels through the caller's mapping info. Which setters take
 * effect depends on the parent type found at construction.
 */
public class ViewBuilder {

  /**
   * These are the codes stored in victim_view_parent. The default of 0 means the parent is none of
   * the three types.
   */
  final int PARENT_LINEAR_LAYOUT = 1;
  final int PARENT_FRAME_LAYOUT = 2;
  final int PARENT_RELATIVE_LAYOUT = 3;
  /** RUNTIME PARAMS START */
  View victim_view;
  UIBuilder _UIBuilder;
  int victim_view_parent;
  /**
   * This flag is passed unchanged to every getPX and getPY call this builder makes.
   */
  boolean render_with_aspect_ratio = false;
  /** RUNTIME PARAMS END */

  /**
   * Applies the UI element increase ratio to dimension, width and height.
   **/
  public boolean ui_element_increase_ratio_effect;

  /**
   * Increase UI effect on Font.
   **/
  public boolean ui_font_increase_ratio_effect;

  /**
   * <p>
   * Holds parameters defined by the developer targeting Linear Layout.
   * </p>
   **/
  private LinearLayout.LayoutParams params_linear;

  /**
   * <p>
   * Holds parameters defined by the developer targeting Frame Layout.
   * </p>
   **/
  private FrameLayout.LayoutParams params_frame;

  /**
   * <p>
   * Holds parameters defined by the developer targeting Relative Layout.
   * </p>
   **/
  private RelativeLayout.LayoutParams params_relative;

  /**
   * <p>
   * Creates ViewBuilder for a single target / victim view
   * </p>
   *
   * @param victim_view viewStore item, which viewBuilder aims to help
   *        render with aspect ratio, or with the default aspect ratio.
   **/
  public ViewBuilder(View victim_view, UIBuilder caller_context, boolean render_with_aspect_ratio) {
    this.render_with_aspect_ratio = render_with_aspect_ratio;
    this._UIBuilder = caller_context;

    /** Load target UI element into a standby variable **/
    this.victim_view = victim_view;

    /** Determine about the parent and load it into variables **/
    View parent = (View) victim_view.getParent();
    // The three checks are independent, and only the params field that matches the parent type is
    // filled; the other two stay null. If the view has no parent or the parent is none of these
    // types, victim_view_parent stays 0, every switch-based method below does nothing and the
    // margin getters return 0. Subclasses count as their base type, so a ScrollView parent is
    // treated as a FrameLayout.
    if (parent instanceof LinearLayout) {
      this.victim_view_parent = PARENT_LINEAR_LAYOUT;
      // The cast requires the view's layout params to be of its parent's LayoutParams class, or it
      // throws ClassCastException. The cached object is the one the view held at construction. If
      // the view is later given a new params object elsewhere, the methods below write to the old
      // one and setLayoutParams puts it back, dropping the newer settings.
      params_linear = (LinearLayout.LayoutParams) victim_view.getLayoutParams();
    }
    if (parent instanceof FrameLayout) {
      this.victim_view_parent = PARENT_FRAME_LAYOUT;
      params_frame = (FrameLayout.LayoutParams) victim_view.getLayoutParams();
    }
    if (parent instanceof RelativeLayout) {
      this.victim_view_parent = PARENT_RELATIVE_LAYOUT;
      params_relative = (RelativeLayout.LayoutParams) victim_view.getLayoutParams();
    }
  }

  /**
   * <p>
   * Returns View width in pixel.
   * <p>
   **/
  public int getWidth() {
    // Returns the layout-params value, not the measured width. It can be MATCH_PARENT (-1) or
    // WRAP_CONTENT (-2), and it reflects writes made here before any layout pass.
    return victim_view.getLayoutParams().width;
  }

  /**
   * <p>
   * Returns View height in pixel.
   * <p>
   **/
  public int getHeight() {
    // Returns the layout-params value, not the measured height. It can be MATCH_PARENT (-1) or
    // WRAP_CONTENT (-2).
    return victim_view.getLayoutParams().height;
  }

  /**
   * <p>
   * Re-write current dimension measurement with target pixels
   * of width and height.
   * </p>
   *
   * @param dimention specifies the new width and height for the target UI element.
   **/
  public void dimention(int dimention) {
    // The increase ratio is applied to the input before mapping, and the product is truncated:
    // with ratio 1.5, an input of 33 becomes 49 (49.5 truncated) before getPX. Both sides use
    // getPX, so width and height come out equal. The fields are written directly on the view's
    // params without a setLayoutParams call, so nothing here requests a new layout.
    if (ui_element_increase_ratio_effect) {
      victim_view.getLayoutParams().width = _UIBuilder._uiUiMappingInfo
          .getPX(
              (int) (dimention * _UIBuilder._uiUiMappingInfo._UIBuilderConfig
                  .getUIElementIncRatio()),
              render_with_aspect_ratio);
      victim_view.getLayoutParams().height = _UIBuilder._uiUiMappingInfo
          .getPX(
              (int) (dimention * _UIBuilder._uiUiMappingInfo._UIBuilderConfig
                  .getUIElementIncRatio()),
              render_with_aspect_ratio);
    } else {
      victim_view.getLayoutParams().width =
          _UIBuilder._uiUiMappingInfo.getPX(dimention, render_with_aspect_ratio);
      victim_view.getLayoutParams().height =
          _UIBuilder._uiUiMappingInfo.getPX(dimention, render_with_aspect_ratio);
    }
  }

  /**
   * <p>
   * Re-write current width measurement with target pixels
   * </p>
   *
   * @param width specifies the new width for the target UI element
   **/
  public void width(int width) {
    // The element ratio applies only when ui_element_increase_ratio_effect is set, and only in the
    // five size methods; margins, padding and weight never use it.
    if (ui_element_increase_ratio_effect) {
      victim_view.getLayoutParams().width = _UIBuilder._uiUiMappingInfo
          .getPX(
              (int) (width * _UIBuilder._uiUiMappingInfo._UIBuilderConfig
                  .getUIElementIncRatio()),
              render_with_aspect_ratio);
    } else {
      victim_view.getLayoutParams().width =
          _UIBuilder._uiUiMappingInfo.getPX(width, render_with_aspect_ratio);
    }
  }

  /**
   * <p>
   * Re-write current width measurement with target pixels
   * as equivalent of specified height. On running runtime other mapping parameters
   * are taken into account.
   * </p>
   *
   * @param width specifies the new width as like the specified height for target UI element.
   **/
  public void widthAsHeight(int width) {
    // A width is mapped with the vertical mapping getPY, so widthAsHeight(n) gives the same pixels
    // as height(n) and the pair produces equal sides.
    if (ui_element_increase_ratio_effect) {
      victim_view.getLayoutParams().width = _UIBuilder._uiUiMappingInfo
          .getPY(
              (int) (width * _UIBuilder._uiUiMappingInfo._UIBuilderConfig
                  .getUIElementIncRatio()),
              render_with_aspect_ratio);
    } else {
      victim_view.getLayoutParams().width =
          _UIBuilder._uiUiMappingInfo.getPY(width, render_with_aspect_ratio);
    }
  }

  /**
   * <p>
   * Re-write current width measurement with parent's width
   * </p>
   **/
  public void width_fill_parent() {
    // This sets the same MATCH_PARENT value as width_match_parent. Passing the same params object
    // back to setLayoutParams is what asks the view to lay out again.
    switch (victim_view_parent) {
      case PARENT_LINEAR_LAYOUT:
        LinearLayout.LayoutParams params_linear;
        params_linear = this.params_linear;
        params_linear.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.victim_view.setLayoutParams(params_linear);
        break;
      case PARENT_FRAME_LAYOUT:
        FrameLayout.LayoutParams params_frame;
        params_frame = this.params_frame;
        params_frame.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.victim_view.setLayoutParams(params_frame);
        break;
      case PARENT_RELATIVE_LAYOUT:
        RelativeLayout.LayoutParams params_relative;
        params_relative = this.params_relative;
        params_relative.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.victim_view.setLayoutParams(params_relative);
        break;
    }
  }

  /**
   * <p>
   * Re-write current width measurement with wrap_content
   * </p>
   **/
  public void width_wrap_content() {
    switch (victim_view_parent) {
      case PARENT_LINEAR_LAYOUT:
        LinearLayout.LayoutParams params_linear;
        params_linear = this.params_linear;
        params_linear.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.victim_view.setLayoutParams(params_linear);
        break;
      case PARENT_FRAME_LAYOUT:
        FrameLayout.LayoutParams params_frame;
        params_frame = this.params_frame;
        params_frame.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.victim_view.setLayoutParams(params_frame);
        break;
      case PARENT_RELATIVE_LAYOUT:
        RelativeLayout.LayoutParams params_relative;
        params_relative = this.params_relative;
        params_relative.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.victim_view.setLayoutParams(params_relative);
        break;
    }
  }

  /**
   * <p>
   * Re-write current width measurement with match_parent
   * </p>
   **/
  public void width_match_parent() {
    switch (victim_view_parent) {
      case PARENT_LINEAR_LAYOUT:
        LinearLayout.LayoutParams params_linear;
        params_linear = this.params_linear;
        params_linear.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.victim_view.setLayoutParams(params_linear);
        break;
      case PARENT_FRAME_LAYOUT:
        FrameLayout.LayoutParams params_frame;
        params_frame = this.params_frame;
        params_frame.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.victim_view.setLayoutParams(params_frame);
        break;
      case PARENT_RELATIVE_LAYOUT:
        RelativeLayout.LayoutParams params_relative;
        params_relative = this.params_relative;
        params_relative.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.victim_view.setLayoutParams(params_relative);
        break;
    }
  }

  /**
   * <p>
   * Re-write current height measurement with target pixels.
   * </p>
   *
   * @param height specifies the new height for the target UI element
   **/
  public void height(int height) {
    // Heights use the vertical mapping getPY, while widths use getPX.
    if (ui_element_increase_ratio_effect) {
      victim_view.getLayoutParams().height = _UIBuilder._uiUiMappingInfo
          .getPY(
              (int) (height * _UIBuilder._uiUiMappingInfo._UIBuilderConfig
                  .getUIElementIncRatio()),
              render_with_aspect_ratio);
    } else {
      victim_view.getLayoutParams().height =
          _UIBuilder._uiUiMappingInfo.getPY(height, render_with_aspect_ratio);
    }
  }

  /**
   * <p>
   * Re-write current height measurement with target pixels
   * as equivalent of specified width. On running runtime other mapping parameters
   * are taken into account.
   * </p>
   *
   * @param height specifies the new height as like the specified width for target UI element
   **/
  public void heightAsWidth(int height) {
    // A height is mapped with the horizontal mapping getPX, so heightAsWidth(n) gives the same
    // pixels as width(n) and the pair produces equal sides.
    if (ui_element_increase_ratio_effect) {
      victim_view.getLayoutParams().height = _UIBuilder._uiUiMappingInfo
          .getPX(
              (int) (height * _UIBuilder._uiUiMappingInfo._UIBuilderConfig
                  .getUIElementIncRatio()),
              render_with_aspect_ratio);
    } else {
      victim_view.getLayoutParams().height =
          _UIBuilder._uiUiMappingInfo.getPX(height, render_with_aspect_ratio);
    }
  }

  /**
   * <p>
   * Re-write current height measurement with parent's height
   * </p>
   **/
  public void height_fill_parent() {
    // This sets the same MATCH_PARENT value as height_match_parent; an unsupported parent leaves
    // the view unchanged.
    switch (victim_view_parent) {
      case PARENT_LINEAR_LAYOUT:
        LinearLayout.LayoutParams params_linear;
        params_linear = this.params_linear;
        params_linear.height = ViewGroup.LayoutParams.MATCH_PARENT;
        this.victim_view.setLayoutParams(params_linear);
        break;
      case PARENT_FRAME_LAYOUT:
        FrameLayout.LayoutParams params_frame;
        params_frame = this.params_frame;
        params_frame.height = ViewGroup.LayoutParams.MATCH_PARENT;
        this.victim_view.setLayoutParams(params_frame);
        break;
      case PARENT_RELATIVE_LAYOUT:
        RelativeLayout.LayoutParams params_relative;
        params_relative = this.params_relative;
        params_relative.height = ViewGroup.LayoutParams.MATCH_PARENT;
        this.victim_view.setLayoutParams(params_relative);
        break;
    }
  }

  /**
   * <p>
   * Re-write current height measurement with wrap_content
   * </p>
   **/
  public void height_wrap_content() {
    switch (victim_view_parent) {
      case PARENT_LINEAR_LAYOUT:
        LinearLayout.LayoutParams params_linear;
        params_linear = this.params_linear;
        params_linear.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.victim_view.setLayoutParams(params_linear);
        break;
      case PARENT_FRAME_LAYOUT:
        FrameLayout.LayoutParams params_frame;
        params_frame = this.params_frame;
        params_frame.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.victim_view.setLayoutParams(params_frame);
        break;
      case PARENT_RELATIVE_LAYOUT:
        RelativeLayout.LayoutParams params_relative;
        params_relative = this.params_relative;
        params_relative.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.victim_view.setLayoutParams(params_relative);
        break;
    }
  }

  /**
   * <p>
   * Re-write current height measurement with height_match parent
   * </p>
   **/
  public void height_match_parent() {
    switch (victim_view_parent) {
      case PARENT_LINEAR_LAYOUT:
        LinearLayout.LayoutParams params_linear;
        params_linear = this.params_linear;
        params_linear.height = ViewGroup.LayoutParams.MATCH_PARENT;
        this.victim_view.setLayoutParams(params_linear);
        break;
      case PARENT_FRAME_LAYOUT:
        FrameLayout.LayoutParams params_frame;
        params_frame = this.params_frame;
        params_frame.height = ViewGroup.LayoutParams.MATCH_PARENT;
        this.victim_view.setLayoutParams(params_frame);
        break;
      case PARENT_RELATIVE_LAYOUT:
        RelativeLayout.LayoutParams params_relative;
        params_relative = this.params_relative;
        params_relative.height = ViewGroup.LayoutParams.MATCH_PARENT;
        this.victim_view.setLayoutParams(params_relative);
        break;
    }
  }

  /**
   * <p>
   * Re-writes current margin with left, top, right, bottom in pixels.
   * </p>
   *
   * @param left specifies the new left margin for the target UI element
   * @param top specifies the new top margin for the target UI element
   * @param right specifies the new right margin for the target UI element
   * @param bottom specifies the new bottom margin for the target UI element
   **/
  public void margin(int left, int top, int right, int bottom) {

    // Left and right margins use getPX, and top and bottom use getPY; the element increase ratio
    // is never applied. Only the margins change, so other params such as gravity or weight stay as
    // they were.
    switch (victim_view_parent) {
      case PARENT_LINEAR_LAYOUT:
        params_linear.setMargins(_UIBuilder._uiUiMappingInfo.getPX(left, render_with_aspect_ratio),
            _UIBuilder._uiUiMappingInfo.getPY(top, render_with_aspect_ratio),
            _UIBuilder._uiUiMappingInfo.getPX(right, render_with_aspect_ratio),
            _UIBuilder._uiUiMappingInfo.getPY(bottom, render_with_aspect_ratio));
        victim_view.setLayoutParams(params_linear);
        break;
      case PARENT_FRAME_LAYOUT:
        params_frame.setMargins(_UIBuilder._uiUiMappingInfo.getPX(left, render_with_aspect_ratio),
            _UIBuilder._uiUiMappingInfo.getPY(top, render_with_aspect_ratio),
            _UIBuilder._uiUiMappingInfo.getPX(right, render_with_aspect_ratio),
            _UIBuilder._uiUiMappingInfo.getPY(bottom, render_with_aspect_ratio));
        victim_view.setLayoutParams(params_frame);
        break;
      case PARENT_RELATIVE_LAYOUT:
        params_relative.setMargins(_UIBuilder._uiUiMappingInfo.getPX(left, render_with_aspect_ratio),
            _UIBuilder._uiUiMappingInfo.getPY(top, render_with_aspect_ratio),
            _UIBuilder._uiUiMappingInfo.getPX(right, render_with_aspect_ratio),
            _UIBuilder._uiUiMappingInfo.getPY(bottom, render_with_aspect_ratio));
        victim_view.setLayoutParams(params_relative);
        break;
    }
  }

  /**
   * <p>
   * Re-writes current margin with all margin parameter.
   * </p>
   *
   * @param value specifies all direction margin for the target UI element
   **/
  public void marginAll(int value) {

    // One input value can give different horizontal and vertical margins, because getPX and getPY
    // map it separately.
    switch (victim_view_parent) {
      case PARENT_LINEAR_LAYOUT:
        params_linear.setMargins(_UIBuilder._uiUiMappingInfo.getPX(value, render_with_aspect_ratio),
            _UIBuilder._uiUiMappingInfo.getPY(value, render_with_aspect_ratio),
            _UIBuilder._uiUiMappingInfo.getPX(value, render_with_aspect_ratio),
            _UIBuilder._uiUiMappingInfo.getPY(value, render_with_aspect_ratio));
        victim_view.setLayoutParams(params_linear);
        break;
      case PARENT_FRAME_LAYOUT:
        params_frame.setMargins(_UIBuilder._uiUiMappingInfo.getPX(value, render_with_aspect_ratio),
            _UIBuilder._uiUiMappingInfo.getPY(value, render_with_aspect_ratio),
            _UIBuilder._uiUiMappingInfo.getPX(value, render_with_aspect_ratio),
            _UIBuilder._uiUiMappingInfo.getPY(value, render_with_aspect_ratio));
        victim_view.setLayoutParams(params_frame);
        break;
      case PARENT_RELATIVE_LAYOUT:
        params_relative.setMargins(_UIBuilder._uiUiMappingInfo.getPX(value, render_with_aspect_ratio),
            _UIBuilder._uiUiMappingInfo.getPY(value, render_with_aspect_ratio),
            _UIBuilder._uiUiMappingInfo.getPX(value, render_with_aspect_ratio),
            _UIBuilder._uiUiMappingInfo.getPY(value, render_with_aspect_ratio));
        victim_view.setLayoutParams(params_relative);
        break;
    }
  }

  /**
   * <p>
   * Re-write current left margin with left in pixels.
   * </p>
   *
   * @param left specifies the new left margin for the target UI element
   **/
  public void marginLeft(int left) {
    // Only the left margin is replaced; the other three margins keep their current pixel values.
    switch (victim_view_parent) {
      case PARENT_LINEAR_LAYOUT:
        params_linear.leftMargin = _UIBuilder._uiUiMappingInfo.getPX(left, render_with_aspect_ratio);
        victim_view.setLayoutParams(params_linear);
        break;
      case PARENT_FRAME_LAYOUT:
        params_frame.leftMargin = _UIBuilder._uiUiMappingInfo.getPX(left, render_with_aspect_ratio);
        victim_view.setLayoutParams(params_frame);
        break;
      case PARENT_RELATIVE_LAYOUT:
        params_relative.leftMargin = _UIBuilder._uiUiMappingInfo.getPX(left, render_with_aspect_ratio);
        victim_view.setLayoutParams(params_relative);
        break;
    }
  }

  /**
   * <p>
   * Re-write current right margin with right in pixels.
   * </p>
   *
   * @param right specifies the new right margin for the target UI element
   **/
  public void marginRight(int right) {
    switch (victim_view_parent) {
      case PARENT_LINEAR_LAYOUT:
        params_linear.rightMargin = _UIBuilder._uiUiMappingInfo.getPX(right, render_with_aspect_ratio);
        victim_view.setLayoutParams(params_linear);
        break;
      case PARENT_FRAME_LAYOUT:
        params_frame.rightMargin = _UIBuilder._uiUiMappingInfo.getPX(right, render_with_aspect_ratio);
        victim_view.setLayoutParams(params_frame);
        break;
      case PARENT_RELATIVE_LAYOUT:
        params_relative.rightMargin = _UIBuilder._uiUiMappingInfo.getPX(right, render_with_aspect_ratio);
        victim_view.setLayoutParams(params_relative);
        break;
    }
  }

  /**
   * <p>
   * Re-write current top margin with top in pixels.
   * </p>
   *
   * @param top specifies the new top margin for the target UI element
   **/
  public void marginTop(int top) {
    switch (victim_view_parent) {
      case PARENT_LINEAR_LAYOUT:
        params_linear.topMargin = _UIBuilder._uiUiMappingInfo.getPY(top, render_with_aspect_ratio);
        victim_view.setLayoutParams(params_linear);
        break;
      case PARENT_FRAME_LAYOUT:
        params_frame.topMargin = _UIBuilder._uiUiMappingInfo.getPY(top, render_with_aspect_ratio);
        victim_view.setLayoutParams(params_frame);
        break;
      case PARENT_RELATIVE_LAYOUT:
        params_relative.topMargin = _UIBuilder._uiUiMappingInfo.getPY(top, render_with_aspect_ratio);
        victim_view.setLayoutParams(params_relative);
        break;
    }
  }

  /**
   * <p>
   * Re-write current bottom margin with bottom in pixels.
   * </p>
   *
   * @param bottom specifies the new bottom margin for the target UI element
   **/
  public void marginBottom(int bottom) {
    switch (victim_view_parent) {
      case PARENT_LINEAR_LAYOUT:
        params_linear.bottomMargin = _UIBuilder._uiUiMappingInfo.getPY(bottom, render_with_aspect_ratio);
        victim_view.setLayoutParams(params_linear);
        break;
      case PARENT_FRAME_LAYOUT:
        params_frame.bottomMargin = _UIBuilder._uiUiMappingInfo.getPY(bottom, render_with_aspect_ratio);
        victim_view.setLayoutParams(params_frame);
        break;
      case PARENT_RELATIVE_LAYOUT:
        params_relative.bottomMargin = _UIBuilder._uiUiMappingInfo.getPY(bottom, render_with_aspect_ratio);
        victim_view.setLayoutParams(params_relative);
        break;
    }
  }

  /**
   * Returns current left margin in pixels
   *
   * @return left margin in pixels
   */
  public int getMarginLeft() {
    // The result is already in pixels, so passing it back to marginLeft would map it a second
    // time. It is 0 when the parent type is unsupported.
    int margin = 0;
    switch (victim_view_parent) {
      case PARENT_LINEAR_LAYOUT:
        margin = params_linear.leftMargin;
        break;
      case PARENT_FRAME_LAYOUT:
        margin = params_frame.leftMargin;
        break;
      case PARENT_RELATIVE_LAYOUT:
        margin = params_relative.leftMargin;
        break;
    }
    return margin;
  }

  /**
   * Returns current right margin in pixels
   *
   * @return right margin in pixels
   */
  public int getMarginRight() {
    int margin = 0;
    switch (victim_view_parent) {
      case PARENT_LINEAR_LAYOUT:
        margin = params_linear.rightMargin;
        break;
      case PARENT_FRAME_LAYOUT:
        margin = params_frame.rightMargin;
        break;
      case PARENT_RELATIVE_LAYOUT:
        margin = params_relative.rightMargin;
        break;
    }
    return margin;
  }

  /**
   * Returns current top margin in pixels
   *
   * @return top margin in pixels
   */
  public int getMarginTop() {
    int margin = 0;
    switch (victim_view_parent) {
      case PARENT_LINEAR_LAYOUT:
        margin = params_linear.topMargin;
        break;
      case PARENT_FRAME_LAYOUT:
        margin = params_frame.topMargin;
        break;
      case PARENT_RELATIVE_LAYOUT:
        margin = params_relative.topMargin;
        break;
    }
    return margin;
  }

  /**
   * Returns current bottom margin in pixels
   *
   * @return bottom margin in pixels
   */
  public int getMarginBottom() {
    int margin = 0;
    switch (victim_view_parent) {
      case PARENT_LINEAR_LAYOUT:
        margin = params_linear.bottomMargin;
        break;
      case PARENT_FRAME_LAYOUT:
        margin = params_frame.bottomMargin;
        break;
      case PARENT_RELATIVE_LAYOUT:
        margin = params_relative.bottomMargin;
        break;
    }
    return margin;
  }

  /**
   * <p>
   * Re-write current left, top, right, bottom padding with
   * specific padding values in pixels.
   * </p>
   *
   * @param left specifies the new left padding for the target UI element
   * @param top specifies the new top padding for the target UI element
   * @param right specifies the new right padding for the target UI element
   * @param bottom specifies the new bottom padding for the target UI element
   **/
  public void padding(int left, int top, int right, int bottom) {

    // Padding is set on the view itself, so unlike margins it works whatever the parent type is.
    // Horizontal sides use getPX and vertical sides use getPY; no element ratio is applied.
    victim_view.setPadding(_UIBuilder._uiUiMappingInfo.getPX(left, render_with_aspect_ratio),
        _UIBuilder._uiUiMappingInfo.getPY(top, render_with_aspect_ratio),
        _UIBuilder._uiUiMappingInfo.getPX(right, render_with_aspect_ratio),
        _UIBuilder._uiUiMappingInfo.getPY(bottom, render_with_aspect_ratio));
  }

  /**
   * <p>
   * Re-writes current padding with all padding parameter.
   * </p>
   *
   * @param value specifies all direction padding for the target UI element
   **/
  public void paddingAll(int value) {
    victim_view.setPadding(_UIBuilder._uiUiMappingInfo.getPX(value, render_with_aspect_ratio),
        _UIBuilder._uiUiMappingInfo.getPY(value, render_with_aspect_ratio),
        _UIBuilder._uiUiMappingInfo.getPX(value, render_with_aspect_ratio),
        _UIBuilder._uiUiMappingInfo.getPY(value, render_with_aspect_ratio));
  }

  /**
   * <p>
   * Re-write current left padding with specific padding values in pixels.
   * </p>
   *
   * @param left specifies the new left padding for the target UI element
   **/
  public void paddingLeft(int left) {
    // The other three sides are read back from the view in pixels and passed through unchanged,
    // without being mapped again.
    victim_view.setPadding(_UIBuilder._uiUiMappingInfo.getPX(left, render_with_aspect_ratio),
        victim_view.getPaddingTop(),
        victim_view.getPaddingRight(),
        victim_view.getPaddingBottom());
  }

  /**
   * <p>
   * Re-write current right padding with specific padding value in pixels.
   * </p>
   *
   * @param right specifies the new right padding for the target UI element
   **/
  public void paddingRight(int right) {
    victim_view.setPadding(victim_view.getPaddingLeft(),
        victim_view.getPaddingTop(),
        _UIBuilder._uiUiMappingInfo.getPX(right, render_with_aspect_ratio),
        victim_view.getPaddingBottom());
  }

  /**
   * <p>
   * Re-write current top padding with specific padding value in pixels.
   * </p>
   *
   * @param top specifies the new top padding for the target UI element
   **/
  public void paddingTop(int top) {
    victim_view.setPadding(victim_view.getPaddingLeft(),
        _UIBuilder._uiUiMappingInfo.getPY(top, render_with_aspect_ratio),
        victim_view.getPaddingRight(),
        victim_view.getPaddingBottom());
  }

  /**
   * <p>
   * Re-write current bottom padding with specific padding value in pixels.
   * </p>
   *
   * @param bottom specifies the new bottom padding for the target UI element
   **/
  public void paddingBottom(int bottom) {
    victim_view.setPadding(victim_view.getPaddingLeft(),
        victim_view.getPaddingTop(),
        victim_view.getPaddingRight(),
        _UIBuilder._uiUiMappingInfo.getPY(bottom, render_with_aspect_ratio));
  }

  /**
   * <p>
   * Fetch current stored view item's Padding Left param.
   * </p>
   *
   * @return horizontal padding left value
   **/
  public int getPaddingLeft() {
    return victim_view.getPaddingLeft();
  }

  /**
   * <p>
   * Fetch current stored view item's Padding Right param.
   * </p>
   *
   * @return horizontal padding right value
   **/
  public int getPaddingRight() {
    return victim_view.getPaddingRight();
  }

  /**
   * <p>
   * Fetch current stored view item's Padding Top param.
   * </p>
   *
   * @return vertical padding top value
   **/
  public int getPaddingTop() {
    return victim_view.getPaddingTop();
  }

  /**
   * <p>
   * Fetch current stored view item's Padding Bottom param.
   * </p>
   *
   * @return vertical padding bottom value
   **/
  public int getPaddingBottom() {
    return victim_view.getPaddingBottom();
  }

  /**
   * <p>
   * Helps to apply layout_gravity param. Only applies when the parent is a linear or frame layout.
   * </p>
   *
   * @param layout_gravity takes array of integers as layout_gravity like for example :
   *        Gravity.LEFT, Gravity.TOP. It will OR these layout_gravity values together and
   *        define a single layout_gravity parameter.
   **/
  public void setLayoutGravity(int[] layout_gravity) {
    // The values are ORed together, so repeated values have no extra effect and an empty array
    // yields 0 (Gravity.NO_GRAVITY). A null array throws NullPointerException.
    int mixed_layoutgravity = 0;

    for (int j = 0; j < layout_gravity.length; j++) {
      mixed_layoutgravity |= layout_gravity[j];
    }

    // A RelativeLayout parent is ignored because its params have no gravity field.
    switch (victim_view_parent) {
      case PARENT_LINEAR_LAYOUT:
        this.params_linear.gravity = mixed_layoutgravity;
        this.victim_view.setLayoutParams(this.params_linear);
        break;
      case PARENT_FRAME_LAYOUT:
        this.params_frame.gravity = mixed_layoutgravity;
        this.victim_view.setLayoutParams(this.params_frame);
        break;
    }
  }

  /**
   * <p>
   * Sets gravity to right, on stated direction.
   * </p>
   **/
  public void gravity_right() {
    // This replaces the whole gravity rather than adding to it, so calling gravity_right after
    // gravity_top leaves only RIGHT. Use setLayoutGravity to combine directions.
    switch (this.victim_view_parent) {
      case PARENT_LINEAR_LAYOUT:
        this.params_linear.gravity = android.view.Gravity.RIGHT;
        this.victim_view.setLayoutParams(this.params_linear);
        break;
      case PARENT_FRAME_LAYOUT:
        this.params_frame.gravity = android.view.Gravity.RIGHT;
        this.victim_view.setLayoutParams(this.params_frame);
        break;
    }
  }

  /**
   * <p>
   * Sets gravity to left, on stated direction.
   * </p>
   **/
  public void gravity_left() {
    switch (this.victim_view_parent) {
      case PARENT_LINEAR_LAYOUT:
        this.params_linear.gravity = android.view.Gravity.LEFT;
        this.victim_view.setLayoutParams(this.params_linear);
        break;
      case PARENT_FRAME_LAYOUT:
        this.params_frame.gravity = android.view.Gravity.LEFT;
        this.victim_view.setLayoutParams(this.params_frame);
        break;
    }
  }

  /**
   * <p>
   * Sets gravity to top, on stated direction.
   * </p>
   **/
  public void gravity_top() {
    switch (this.victim_view_parent) {
      case PARENT_LINEAR_LAYOUT:
        this.params_linear.gravity = android.view.Gravity.TOP;
        this.victim_view.setLayoutParams(this.params_linear);
        break;
      case PARENT_FRAME_LAYOUT:
        this.params_frame.gravity = android.view.Gravity.TOP;
        this.victim_view.setLayoutParams(this.params_frame);
        break;
    }
  }

  /**
   * <p>
   * Sets gravity to bottom, on stated direction.
   * </p>
   **/
  public void gravity_bottom() {
    switch (this.victim_view_parent) {
      case PARENT_LINEAR_LAYOUT:
        this.params_linear.gravity = android.view.Gravity.BOTTOM;
        this.victim_view.setLayoutParams(this.params_linear);
        break;
      case PARENT_FRAME_LAYOUT:
        this.params_frame.gravity = android.view.Gravity.BOTTOM;
        this.victim_view.setLayoutParams(this.params_frame);
        break;
    }
  }

  /**
   * <p>
   * Sets gravity to center, on stated direction.
   * </p>
   **/
  public void gravity_center() {
    switch (this.victim_view_parent) {
      case PARENT_LINEAR_LAYOUT:
        this.params_linear.gravity = android.view.Gravity.CENTER;
        this.victim_view.setLayoutParams(this.params_linear);
        break;
      case PARENT_FRAME_LAYOUT:
        this.params_frame.gravity = android.view.Gravity.CENTER;
        this.victim_view.setLayoutParams(this.params_frame);
        break;
    }
  }

  /**
   * <p>
   * Sets gravity to center_horizontal, on stated direction.
   * </p>
   **/
  public void gravity_center_horizontal() {
    switch (this.victim_view_parent) {
      case PARENT_LINEAR_LAYOUT:
        this.params_linear.gravity = android.view.Gravity.CENTER_HORIZONTAL;
        this.victim_view.setLayoutParams(this.params_linear);
        break;
      case PARENT_FRAME_LAYOUT:
        this.params_frame.gravity = android.view.Gravity.CENTER_HORIZONTAL;
        this.victim_view.setLayoutParams(this.params_frame);
        break;
    }
  }

  /**
   * <p>
   * Sets gravity to center_vertical, on stated direction.
   * </p>
   **/
  public void gravity_center_vertical() {
    switch (this.victim_view_parent) {
      case PARENT_LINEAR_LAYOUT:
        this.params_linear.gravity = android.view.Gravity.CENTER_VERTICAL;
        this.victim_view.setLayoutParams(this.params_linear);
        break;
      case PARENT_FRAME_LAYOUT:
        this.params_frame.gravity = android.view.Gravity.CENTER_VERTICAL;
        this.victim_view.setLayoutParams(this.params_frame);
        break;
    }
  }

  /**
   * <p>
   * Re-write current weight with float weight
   * </p>
   *
   * @param weight specifies the new weight for the target UI element
   **/
  public void weight(float weight) {
    // Only LinearLayout params have a weight; other parents leave the view unchanged. The weight
    // is stored as given, without pixel mapping, so 1.7 stays 1.7.
    switch (victim_view_parent) {
      case PARENT_LINEAR_LAYOUT:
        this.params_linear.weight = weight;
        this.victim_view.setLayoutParams(this.params_linear);
        break;
    }
  }

  /**
   * <p>
   * Re-write current text-size with float textSize
   * </p>
   *
   * @param size specifies the new text-size for the target UI element
   **/
  public void textSize(float size) {

    // The font ratio is written into the shared configuration on every call, so other builders
    // that read the same configuration see the new value afterwards. Device heights from 1921 to
    // 2560 inclusive get 0.6 and every other height gets 1; for example 2560 gives 0.6 and 2561
    // gives 1. The ratio is written even when this builder's font effect is off, and in that case
    // it is not used below.
    if ((_UIBuilder._uiUiMappingInfo._UIBuilderConfig.getDeviceHeight() > 1920)
        && (_UIBuilder._uiUiMappingInfo._UIBuilderConfig.getDeviceHeight() <= 2560)) {
      /** Devices taller than 1920px up to 2560px use a reduced font increase ratio. */
      _UIBuilder._uiUiMappingInfo._UIBuilderConfig.setUIFontIncRatio(.6d);
    } else {
      _UIBuilder._uiUiMappingInfo._UIBuilderConfig.setUIFontIncRatio(1);
    }

    // The target view must be a TextView or one of its subclasses; any other view throws
    // ClassCastException here, after the font ratio above has already been written.
    TextView temp = (TextView) victim_view;
    // The float size is truncated to an int before mapping, so 14.9 is mapped as 14. Text size
    // goes through the horizontal mapping, the same one used for widths.
    int size_in_px = _UIBuilder._uiUiMappingInfo.getPX((int) size, render_with_aspect_ratio);

    // Worked example: if the mapping gives 40 px and the ratio is 0.6, the result is (int) 24.0 =
    // 24 px; with ratio 1 it stays 40 px.
    if (ui_font_increase_ratio_effect)
      size_in_px = (int) (size_in_px * _UIBuilder._uiUiMappingInfo._UIBuilderConfig.getUIFontIncRatio());

    // The unit is raw pixels, so the platform applies the already mapped value as is, with no
    // further scaling.
    temp.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_in_px);
  }

  /**
   * This is the same as writing the public field. Both effect flags start false, so no increase
   * ratio is applied until one is switched on, and a change affects only later calls.
   */
  public void setUIFontIncreaseRatioEffect(boolean can_effect) {
    ui_font_increase_ratio_effect = can_effect;
  }

  public boolean getUIFontIncreaseRatioEffect() {
    return ui_font_increase_ratio_effect;
  }

  public void setUIElementIncreaseRatioEffect(boolean can_effect) {
    ui_element_increase_ratio_effect = can_effect;
  }

  public boolean getUIElementIncreaseRatioEffect() {
    return ui_element_increase_ratio_effect;
  }
}
