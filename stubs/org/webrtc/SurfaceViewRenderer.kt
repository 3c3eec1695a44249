// Stand-in for WebRTC's SurfaceViewRenderer (WebRTC is not served for the JVM): a SurfaceView that
// runs anywhere; the other phone's video is not decoded here.
package org.webrtc

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView

open class SurfaceViewRenderer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SurfaceView(context, attrs)
