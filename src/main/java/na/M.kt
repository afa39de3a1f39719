package na

import androidx.compose.runtime.Composer
import strings.StringResources

/** A string resource, read in a composable body that holds its composer explicitly. */
fun M(composer: Composer, id: Int): String = StringResources.stringResource(composer, id)
