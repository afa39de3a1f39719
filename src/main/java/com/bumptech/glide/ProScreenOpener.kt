package com.bumptech.glide

import android.content.Context
import android.content.Intent
import androidx.compose.animation.core.q0
import tech.solviria.clock.android.module.pro.ProBaseUI
import tech.solviria.clock.android.module.pro.ProUI

/**
 * e_2.z: opens the Pro screen, which reads the screen that sent the user from ProBaseUI.sourceScreen
 * for its analytics events. Kept apart from e_2 so that e_2 compiles without the Pro screen.
 */
fun e_2.z(context: Context, screen: q0) {
    ProBaseUI.sourceScreen = screen
    val intent = Intent(context, ProUI::class.java)
    if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
