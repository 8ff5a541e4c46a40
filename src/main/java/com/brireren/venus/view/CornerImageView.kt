/*
 * Image view whose corners can be rounded at runtime through setRoundCorner, which hands itself
 * and the radius to applyRoundCorner; the shorter constructors pass null attrs and style 0.
 */
package com.brireren.venus.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import shape.applyRoundCorner

class CornerImageView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun setRoundCorner(radius: Int) {
        applyRoundCorner(this, radius)
    }

}
