/*
 * Binds a layout whose root is a ProductPreviewView, collecting two ImageViews, a RecyclerView and
 * three TextViews. bind resolves R.id.leftImage, R.id.rightImage, R.id.recyclerView,
 * R.id.firstText, R.id.secondText and R.id.thirdText in that order. It stops at the first id that
 * finds nothing and throws a NullPointerException with that id's resource name. Once all six views
 * are present, it casts the root to ProductPreviewView and passes the views to the constructor in
 * lookup order.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornedex.presentation.views.ProductPreviewView;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ProductPreviewBinding3 implements ViewBinding {
    /**
     * Typed as the custom ProductPreviewView, so bind requires the root it receives to be that
     * class or a subclass.
     */
    @NonNull
    public final ProductPreviewView rootView;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    public ProductPreviewBinding3(
            @NonNull ProductPreviewView rootView,
            @NonNull ImageView leftImage,
            @NonNull ImageView rightImage,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductPreviewBinding3 bind(@NonNull View rootView) {
        int id;
        // Example: if leftImage, rightImage and recyclerView exist but firstText does not, id is
        // R.id.firstText at the break. secondText and thirdText are not looked up, and the message
        // names firstText.
        missingId: {
            id = R.id.leftImage;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.rightImage;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.firstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.secondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.thirdText;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // The cast is the last step; a root of any other type throws ClassCastException even
            // though every child was found.
            return new ProductPreviewBinding3((ProductPreviewView) rootView, leftImage, rightImage, recyclerView, firstText, secondText, thirdText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
