package m5

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import views.ViewBindings

/** A drawable as a painter, loaded in a composable body that holds its composer explicitly. */
fun d0(composer: Composer, id: Int): Painter = ViewBindings.painterResource(composer, id)
