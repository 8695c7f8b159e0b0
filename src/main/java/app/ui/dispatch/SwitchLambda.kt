/*
 * A single function object that picks one of several unrelated behaviours by caseIndex, casting
 * its argument and its captured value to the types that case expects. The cases percent-encode one
 * byte into a StringBuilder, place child placeables at stored offsets, forward touch events and
 * indexes, keep text layout state in step with new text, map map actions to weather map actions,
 * supply a WebView, and run equality or membership tests. Each call returns Unit, a Boolean or the
 * forwarded call's result. If obj or captured does not match the types its case casts to, the cast
 * throws ClassCastException.
 */
package app.ui.dispatch

import Ii.L0_2

import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebView

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString

import common.IndexedLookup

import com.ixtafen.weeronline.screen.main.city.card.RainRadarCardView
import com.ixtafen.weeronline.screen.weathermap.WeatherMapAction
import com.ixtafen.weeronline.support.map.MapViewAction
import com.ixtafen.weeronline.ui.support.WebViewStateWrapper

import f0.p2_2
import f0.v0_2

/**
 * caseIndex is fixed at construction and selects the case; captured carries that case's state,
 * such as the builder, view or collection.
 */
class SwitchLambda(val caseIndex: Int, val captured: Any?) : (Any?) -> Any? {
  public override fun invoke(obj: Any?): Any? {
    val result: Any?
    when (caseIndex) {
      0 -> {
        val b: Byte = obj as Byte;
        val converted = captured as StringBuilder
        // Spaces become %20, safe bytes are kept, everything else is percent-encoded
        when {
          b.toInt() == 32 -> converted.append("%20")
          b in UrlEncoding.safeBytes -> converted.append(b.toInt().toChar())
          b in UrlEncoding.extraSafeBytes -> converted.append(b.toInt().toChar())
          else -> {
            converted.append(UrlEncoding.percentEncode(b))
          }
        }
        result = Unit
      }
      1 -> {
        val converted = obj as Gi.a_2
        val l0: L0_2 = captured as L0_2;
        converted.a("first", l0.a.descriptor)
        converted.a("second", l0.b.descriptor)
        converted.a("third", l0.c.descriptor);
        result = Unit
      }
      2 -> {
        val placementScope: Placeable.a_2 = obj as Placeable.a_2;
        val converted = captured as ArrayList<N.l_2>
        for (i in converted.indices) {
          val item: N.l_2 = converted.get(i)
          // An l still holding Integer.MIN_VALUE marks an item whose position was not set; the
          // call with this message is made before any of its placeables are placed.
          if(item.l == Integer.MIN_VALUE) {
            I.c_2.a("position() should be called first");
          }
          val placeables = item.b
          for (j in 0 until placeables.size) {
            val placeable = placeables[j]
            // item.j stores one x,y pair per placeable, so placeable j reads indexes 2j and 2j+1.
            val px = item.j[j * 2]
            val py = item.j[j * 2 + 1]
            val baseOffset = item.c
            // x in the high 32 bits, y in the low 32 bits
            val offset = z1.i_2.d((py.toLong() and 0xffffffffL) or (px.toLong() shl 32), baseOffset)
            // item.h chooses which of the two placement calls is used for every placeable of this
            // item.
            if (item.h) {
              Placeable.a_2.D(placementScope, placeable, offset)
            } else {
              Placeable.a_2.y(placementScope, placeable, offset)
            }
          }
        }
        result = Unit
      }
      3 -> {
        val converted = obj as MotionEvent;
        result = (captured as RainRadarCardView).onTouchEvent(converted)
      }
      4 -> {
        val converted = obj as Int;
        result = (captured as IndexedLookup.Resolver).resolve(converted)
      }
      5 -> {
        val annotatedString: AnnotatedString = obj as AnnotatedString;
        val converted = captured as c0.q_2;
        val textRangeState: c0.q_2.a_2? = converted.z;
        // With existing state, the builder is updated only when the text differs from the stored
        // copy, so repeated identical text does no work.
        if (textRangeState != null) {
          val text = annotatedString.b
          if (text != textRangeState.b_5) {
            textRangeState.b_5 = text;
            var builder: c0.f_2? = textRangeState.d;
            if (builder != null) {
              builder.f(text, converted.p, converted.q, converted.r, converted.s, converted.t, converted.u)
            }
          }
        } else {
          // First call: new state and builder are created from the current text, and the builder
          // is seeded with a2().i.
          val newState = c0.q_2.a_2(converted.o, annotatedString.b);
          val newBuilder = c0.f_2(annotatedString.b, converted.p, converted.q, converted.r, converted.s, converted.t, converted.u);
          val parsedShadow = converted.a2().i
          newBuilder.d(parsedShadow);
          newState.d = newBuilder
          converted.z = newState
        }
        // These calls run on both paths, whether the text changed or not, before true is returned.
        b1.k_2.f(converted).U()
        b1.k_2.f(converted).T()
        b1.r_2.a(converted);
        result = true
      }
      6 -> {
        val converted = obj as MapViewAction
        // Both refresh and parameter changes become RefreshMap; a touch maps to null, so the
        // callback is skipped.
        val mapAction = when (converted) {
          is MapViewAction.RefreshMap -> WeatherMapAction.RefreshMap
          is MapViewAction.MapParametersChanged -> WeatherMapAction.RefreshMap
          is MapViewAction.MapTouched -> null
        };
        if (mapAction != null) {
          (captured as Function1<WeatherMapAction, Unit>).invoke(mapAction)
        }
        result = Unit
      }
      7 -> {
        val context: Context = obj as Context;
        var escapeString: WebViewStateWrapper? = captured as WebViewStateWrapper?
        result = if (escapeString != null) {
          var webView = escapeString!!.getWebView()
          if (webView != null) {
            // Detach the reused WebView from its previous parent
            val parent = webView!!.getParent()
            if (parent is ViewGroup) {
              (parent as ViewGroup).removeAllViews()
            }
            webView
          } else {
            WebView(context)
          }
        } else {
          WebView(context)
        }
      }
      8 -> {
        val converted = obj as j1.H_2;
        converted.a(j1.B_2.b_5, captured as String)
        result = Unit
      }
      9 -> {
        val scope = obj as V0.u_2
        // The upper 32 bits of scope.c are read as the raw bits of a Float, and scope.a() runs
        // only after the captured lambda receives it.
        val startX: Float = Float.fromBits((scope.c shr 32).toInt());
        (captured as lambdas.MultiActionLambda).invoke(startX)
        scope.a();
        result = Unit
      }
      10 -> {
        val entry: v0_2 = obj as v0_2
        val target: p2_2 = captured as p2_2;
        result = entry.a == target
      }
      else -> {
        // Every index outside 0 to 10, negatives included, lands here and tests membership with
        // contains.
        val element: Any? = obj
        val collection: Collection<Any?> = captured as Collection<Any?>;
        result = collection.contains(element)
      }
    }
    return result
  }
}
