/*
 * Binds the six view fields of MallSpecialProdAdapter.SpecialHolder to views found by id under the
 * row's root view, and clears them again on unbind. The constructor fills the fields; unbind()
 * nulls them and can succeed only once.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;

public class MallSpecialProdAdapter$SpecialHolder_ViewBinding<T extends MallSpecialProdAdapter.SpecialHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MallSpecialProdAdapter$SpecialHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws IllegalStateException if the id is missing or
    // the view has another type, and the quoted field name goes into that message.
    target.prodImg = Utils.findRequiredViewAsType(source, R.id.prod_img, "field 'prodImg'", ImageView.class);
    target.prodName = Utils.findRequiredViewAsType(source, R.id.prod_name, "field 'prodName'", TextView.class);
    target.prodPrice = Utils.findRequiredViewAsType(source, R.id.prod_price, "field 'prodPrice'", TextView.class);
    target.prodOrigin = Utils.findRequiredViewAsType(source, R.id.prod_origin, "field 'prodOrigin'", TextView.class);
    // This sets the holder's own itemView field, which hides ViewHolder.itemView, so the adapter's
    // holder.itemView refers to this R.id.item_view layout.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", RelativeLayout.class);
    target.prodDesc = Utils.findRequiredViewAsType(source, R.id.tv_sales_desc, "field 'prodDesc'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.prodImg = null;
    target.prodName = null;
    target.prodPrice = null;
    target.prodOrigin = null;
    target.itemView = null;
    target.prodDesc = null;

    this.target = null;
  }
}
