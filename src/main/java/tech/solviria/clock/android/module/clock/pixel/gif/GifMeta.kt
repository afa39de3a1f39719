package tech.solviria.clock.android.module.clock.pixel.gif

import tech.solviria.mdclock_android.R

/**
 * The 8-bit face's GIF characters. gif is shown on the face and as the picker preview; widgetGif
 * is the frame animation the widgets use; analyticsName is the value logged on selection.
 */
enum class GifMeta(val analyticsName: String, val gif: Int, val widgetGif: Int) {
    ALPACA("alpaca", R.drawable.gif_alpaca, R.drawable.anim_gif_alpaca),
    BEAR("bear", R.drawable.gif_bear, R.drawable.anim_gif_bear),
    BOY("boy", R.drawable.gif_boy, R.drawable.anim_gif_boy),
    CAT("cat", R.drawable.gif_cat, R.drawable.anim_gif_cat),
    CHICK("chick", R.drawable.gif_chick, R.drawable.anim_gif_chick),
    DUCK("duck", R.drawable.gif_duck, R.drawable.anim_gif_duck),
    EMOJI_CRY("emoji_cry", R.drawable.gif_emoji_cry, R.drawable.anim_gif_emoji_cry),
    EMOJI_KISS("emoji_kiss", R.drawable.gif_emoji_kiss, R.drawable.anim_gif_emoji_kiss),
    EMOJI_SMILE("emoji_smile", R.drawable.gif_emoji_smile, R.drawable.anim_gif_emoji_smile),
    FRENCH_FRIES("french_fries", R.drawable.gif_french_fries, R.drawable.anim_gif_french_fries),
    FROG("frog", R.drawable.gif_frog, R.drawable.anim_gif_frog),
    GIRL("girl", R.drawable.gif_girl, R.drawable.anim_gif_girl),
    GOOD("good", R.drawable.gif_good, R.drawable.anim_gif_good),
    GOOSE("goose", R.drawable.gif_goose, R.drawable.anim_gif_goose),
    HAMBURGER("hamburger", R.drawable.gif_hamburger, R.drawable.anim_gif_hamburger),
    HEART("heart", R.drawable.gif_heart, R.drawable.anim_gif_heart),
    ICECREAM("icecream", R.drawable.gif_icecream, R.drawable.anim_gif_icecream),
    MOON("moon", R.drawable.gif_moon, R.drawable.anim_gif_moon),
    PANDA("panda", R.drawable.gif_panda, R.drawable.anim_gif_panda),
    PIG("pig", R.drawable.gif_pig, R.drawable.anim_gif_pig),
    RABBIT("rabbit", R.drawable.gif_rabbit, R.drawable.anim_gif_rabbit),
    SG_GAME("sg_game", R.drawable.gif_sg_game, R.drawable.anim_gif_sg_game),
    SMILE("smile", R.drawable.gif_smile, R.drawable.anim_gif_smile),
    SNAKE("snake", R.drawable.gif_snake, R.drawable.anim_gif_snake),
    TANGBAO("tangbao", R.drawable.gif_tangbao, R.drawable.anim_gif_tangbao),
    WALKING_CAT("walking_cat", R.drawable.gif_walking_cat, R.drawable.anim_gif_walking_cat);

    val preview: Int
        get() = gif
}
