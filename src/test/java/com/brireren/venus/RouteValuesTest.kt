package com.brireren.venus

import android.os.Bundle
import android.os.Parcel
import androidx.fragment.app.Fragment
import com.brireren.venus.bean.InformationBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import router.ArouterRouter

/** The router's value rules: extras converted to the field types, parcelables across a Parcel, cached objects once. */
@RunWith(RobolectricTestRunner::class)
class RouteValuesTest {

    /** A route target with the field kinds the app's screens declare. */
    class Target : Fragment() {
        var videoId = 0
        var episode = 0
        var ratio: Double? = null
        var flag = false
        var letter = ' '
        var name: String? = "kept"
        var count = 7
        var data: InformationBean? = null
        var historyList: MutableList<String>? = null
    }

    @Test
    fun routeValuesReachTheTargetFields() {
        val info = InformationBean("小编", "正文", null, 3, null, "标题", 1)
        val card = ArouterRouter.build("/INFORMATION_DETAIL")
            .withString("videoId", "42").withInt("episode", 9).withString("ratio", "1.5").withString("flag", "TRUE").withString("letter", "abc")
            .withInt("name", 5).withString("count", "12a")
            .withParcelable("data", info).withObject("historyList", mutableListOf("101"))
        // the extras reach the next screen through a Parcel
        val parcel = Parcel.obtain()
        card.extras.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val target = Target()
        target.arguments = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = javaClass.classLoader }
        parcel.recycle()

        ArouterRouter.inject(target)
        assertEquals(42, target.videoId)
        assertEquals(9, target.episode)
        assertEquals(1.5, target.ratio!!, 0.0)
        assertEquals(true, target.flag)
        assertEquals('a', target.letter)
        assertEquals("kept", target.name) // an Int extra is not a String
        assertEquals(7, target.count) // "12a" is no number
        assertEquals(info, target.data)
        assertNotSame(info, target.data)
        assertEquals(listOf("101"), target.historyList)

        // a cached object is handed out once
        target.historyList = null
        ArouterRouter.inject(target)
        assertNull(target.historyList)
    }
}
