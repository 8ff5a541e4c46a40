/*
 * Calls app parts that no screen uses yet, each the way a caller would, in one Robolectric test on
 * a bare AppCompatActivity. It covers the tip dialog helper, the ads dialog, request Params JSON
 * and HttpCode ranges, a Glide decoder with the identity transformation, an arrow drawable,
 * DatabaseUtil with a null database, ViewInjector and the round-rect banner indicator. Most checks
 * read visible text or drawn geometry back. The activity controller is kept to the end, because
 * destroying it must also close the helper's dialog.
 */
package com.brireren.venus

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.graphics.Paint
import android.graphics.RectF
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.core.InjectItem
import app.indicator.RoundRectIndicatorDrawer
import app.indicator.options.IndicatorOptions
import app.inject.ViewInjector
import com.brireren.venus.http.HttpCode
import com.brireren.venus.http.Params
import com.brireren.venus.view.AdsTipDialog
import com.brireren.venus.view.CommonDialogHelper
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import database.support.DatabaseUtil
import image.codec.IdentityTransformation
import image.codec.ImageDecoderResource
import image.codec.SimpleResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import view.arrow.ArrowDrawable
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import javax.imageio.ImageIO

/** Job 22: parts no screen calls yet, each called the way its callers would. */
@RunWith(RobolectricTestRunner::class)
class UncalledPartsTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun uncalledPartsWorkWhenCalled() {
        // The controller is kept, not just the activity, so the screen can be destroyed at the
        // end.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()

        // tip dialog through its helper: message and buttons shown, a click reaches the callback
        val helper = CommonDialogHelper(activity)
        var dismissed = 0
        // The arguments are the message, the left and right button labels with their click
        // actions, and a dismiss callback. The right action dismisses the dialog, which must fire
        // the callback exactly once.
        helper.showTipDialog("确定删除吗", "取消" to {}, "确定" to { it.dismiss() }) { dismissed++ }
        val tip = ShadowDialog.getLatestDialog()
        val tipRoot = tip.window!!.decorView
        assertTrue(texts(tipRoot).containsAll(listOf("确定删除吗", "取消", "确定")))
        tipRoot.findViewById<TextView>(R.id.tv_right).performClick()
        // The looper is run so the dismiss listener posted by the dialog has run before the count
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(tip.isShowing)
        assertEquals(1, dismissed)
        // With only btnTwo given, the left button's text must no longer be visible in the tip view
        // read above.
        helper.showTipDialog("仅一个按钮", btnTwo = "好的" to {})
        assertFalse(texts(tipRoot).contains("取消"))

        // ads tip dialog: its button runs the callback, the close icon dismisses it
        var clicked = false
        // setOnClick returns the dialog itself, so the listener is bound and the result can be
        // shown directly.
        val ads = AdsTipDialog(activity).setOnClick(R.id.bt_go_view) { clicked = true }
        ads.show()
        ads.findViewById<View>(R.id.bt_go_view)!!.performClick()
        // The close icon dismisses without a callback; the button click before it already set the
        // flag.
        ads.findViewById<View>(R.id.iv_close)!!.performClick()
        assertTrue(clicked)
        assertFalse(ads.isShowing)

        // request params as JSON, in add order, a repeated key replaced, nulls left out
        assertEquals("""{"userId":"1001","pageNum":2}""",
            Params.add("userId", "1001").add("pageNum", 1).add("type", null).add("pageNum", 2).toJson())
        // HTTP_OK_RANGE covers other 2xx codes such as 204, but not TOKEN_TIME_OUT.
        assertTrue(204 in HttpCode.HTTP_OK_RANGE && HttpCode.TOKEN_TIME_OUT !in HttpCode.HTTP_OK_RANGE)

        // Glide pieces: a decoder built on ImageDecoderResource sizes the bitmap to the request
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(90, 120, BufferedImage.TYPE_INT_RGB), "png", it) }
        // The subclass only supplies the decoding. The base decode passes a header listener that
        // scales the bitmap to the requested size.
        val decoder = object : ImageDecoderResource<Bitmap>() {
            override fun decodeWithListener(source: ImageDecoder.Source, width: Int, height: Int,
                                            listener: ImageDecoder.OnHeaderDecodedListener): Resource<Bitmap> =
                SimpleResource(ImageDecoder.decodeBitmap(source, listener))
        }
        // Asking for 45 by 60, half of 90 by 120, must yield a bitmap of exactly that size.
        val decoded = decoder.decode(ImageDecoder.createSource(ByteBuffer.wrap(png.toByteArray())), 45, 60, Options())!!
        assertEquals(45 to 60, decoded.get().width to decoded.get().height)
        // The identity transformation returns the very same resource and does not copy it.
        assertSame(decoded, IdentityTransformation.getInstance<Bitmap>().transform(activity, decoded, 45, 60))

        // arrow: the path spans its bounds
        val arrow = ArrowDrawable().apply { setBounds(0, 0, 225, 300) }
        // The path is built during draw, so its bounds are read only after drawing.
        arrow.draw(Canvas(Bitmap.createBitmap(225, 300, Bitmap.Config.ARGB_8888)))
        val arrowBounds = RectF().also { arrow.path.computeBounds(it, true) }
        assertEquals(RectF(0f, 0f, 225f, 300f), arrowBounds)

        // A null database counts as not open, while execSql with null throws
        // UnsupportedOperationException.
        assertFalse(DatabaseUtil.isDatabaseOpen(null))
        assertThrows(UnsupportedOperationException::class.java) { DatabaseUtil.execSql(null, "SELECT 1", null) }

        // a view id resolves to the view; value items (id 0) are left to the other injectors
        val root = FrameLayout(activity).apply { addView(TextView(activity).apply { id = R.id.tv_title }) }
        // An InjectItem with a real view id resolves to the matching child of the root.
        assertSame(root.getChildAt(0), ViewInjector().resolve<View>(null, root, InjectItem("title", R.id.tv_title, "")))
        // An id of 0 marks a value item, so this injector returns null for it.
        assertNull(ViewInjector().resolve<View>(null, root, InjectItem("title", 0, "")))

        // banner indicator (style 4, as the banner sets it): page 1 of 3 halfway to page 2
        val options = IndicatorOptions().apply {
            // Normal width is 10 and checked width 20, with a 5 gap. At progress 0.5, page 1
            // shrinks from 20 to 15 and page 2 grows from 10 to 15, giving 10 + 5 + 15 + 5 + 15 =
            // 50.
            indicatorStyle = 4; pageSize = 3; currentPosition = 1; slideProgress = 0.5f
            setSliderWidth(10f, 20f); sliderGap = 5f
        }
        val drawer = RoundRectIndicatorDrawer(options)
        val drawn = mutableListOf<RectF>()
        // The Canvas subclass records each rounded rect, copied because the drawer may reuse its
        // RectF, and draws nothing.
        drawer.drawIndicator(object : Canvas() {
            override fun drawRoundRect(rect: RectF, rx: Float, ry: Float, paint: Paint) {
                drawn += RectF(rect)
            }
        })
        assertEquals(listOf(RectF(0f, 0f, 10f, 8f), RectF(15f, 0f, 30f, 8f), RectF(35f, 0f, 50f, 8f)), drawn)
        // The measured width matches the span of the drawn rects. The 8-pixel height is not set in
        // these options.
        assertEquals(50 to 8, drawer.getMeasureWidth() to drawer.getMeasureHeight())

        // the helper's dialog goes with its screen
        controller.destroy()
        // Destroying the screen must take the helper's dialog down with it.
        assertFalse(tip.isShowing)
    }
}
