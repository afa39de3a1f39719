/*
 * Builds the clock page for one style. createView puts a clock view and a ThemeBackgroundView into
 * a ClockContainer, and preload hands setThemes the list of theme entries offered for that style.
 * Both methods switch on the same styleIndex, which is fixed at construction, so a page's clock
 * family and its theme list always come from the same index. The constructor starts with an empty
 * theme list, and only preload fills it. createView forwards the themes in scope to the clock view
 * at call time, so what it hands over is whatever list is current when it runs.
 */
package app.clock.variants

import android.content.Context
import app.theme2.AnalogWatchView
import app.animation.CartoonClockView
import app.clock.colorful.ColorfulWatchView
import app.clock.colorful.ThemeBackgroundView
import app.clock.DigitalClockView
import app.clock.DigitalFrameClockView
import clock.view.PixelClockView as DotMatrixClockView
import face.FaceClockView
import clock.flip.ui.FlipClockView
import app.clock.grow.GrowClockView
import renmerel.RenmerelClockView
import image.ImageHolder
import app.brisafen.BrisafenClockView
import app.clock.model.ClockUiConfig
import app.clock.neumorphism.NeumorphismClockView
import clockview.NixieClockView
import app.clock.screensaver.ScreensaverView
import app.clock.slim.SlimClockView
import tech.solviria.clock.android.models.ClockStyle
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.module.clock.airplane.AirplaneClockWindow
import tech.solviria.clock.android.module.clock.neon.NeonClockComponent as NeonClockView
import tech.solviria.clock.android.module.main.ClockProvider
import belrorex.BelroRexClockView
import app.clock.ui.ClockContainer
import app.clock.ui.setSupportThemes

/**
 * One page shows exactly one clock family, picked once by styleIndex. Indexes 0 to 17 each have
 * their own branch, and any other value, including a negative one, falls through to the BelroRex
 * clock in the else branches of both createView and preload.
 */
class ClockVariantPage(val styleIndex: Int) : ClockProvider() {
    /**
     * An empty list is set before any style-specific entries exist; preload later replaces it with
     * the entries for styleIndex.
     */
    init {
        setThemes(emptyList())
    }

    /**
     * Every branch builds the same tree and differs only in the clock view class and the fourth
     * argument given to ThemeBackgroundView. The same config instance is assigned to both the
     * clock view and its background. For example, styleIndex 6 yields a FlipClockView over a
     * background built with 3.
     */
    override fun createView(context: Context, config: ClockUiConfig): ClockContainer {
        // Each branch ends in return, so the when is used only to pick a branch and no code runs
        // after it.
        when (styleIndex) {
            0 -> {
                // apply returns the container itself. The results of the nested let calls are
                // discarded, and only their side effect, the attachViews call, matters.
                return ClockContainer(context).apply {
                    // The clock view gets the page config and the themes visible in this scope
                    // before it is attached.
                    AirplaneClockWindow(context).apply {
                        uiConfig = config
                        setSupportThemes(themes)
                    }.let {
                        // Inside this let, it is still the clock view because the inner lambda
                        // names its parameter bg. attachViews therefore gets the clock first and
                        // the background second, and the container is the nearest implicit
                        // receiver. The fourth constructor argument is not styleIndex: here index
                        // 0 passes 15.
                        ThemeBackgroundView(context, null, 0, 15).apply {
                            uiConfig = config
                        }.let { bg ->
                            attachViews(it, bg)
                        }
                    }
                }
            }

            1 -> {
                return ClockContainer(context).apply {
                    AnalogWatchView(context).apply {
                        uiConfig = config
                        setSupportThemes(themes)
                    }.let {
                        // Index 1 passes 17 and index 2 passes 18, the two highest background
                        // arguments in this method.
                        ThemeBackgroundView(context, null, 0, 17).apply {
                            uiConfig = config
                        }.let { bg ->
                            attachViews(it, bg)
                        }
                    }
                }
            }

            2 -> {
                return ClockContainer(context).apply {
                    CartoonClockView(context).apply {
                        uiConfig = config
                        setSupportThemes(themes)
                    }.let {
                        ThemeBackgroundView(context, null, 0, 18).apply {
                            uiConfig = config
                        }.let { bg ->
                            attachViews(it, bg)
                        }
                    }
                }
            }

            3 -> {
                return ClockContainer(context).apply {
                    ColorfulWatchView(context).apply {
                        uiConfig = config
                        setSupportThemes(themes)
                    }.let {
                        // From index 3 the background argument runs three below styleIndex (3
                        // gives 0, 9 gives 6) until index 10 breaks the run.
                        ThemeBackgroundView(context, null, 0, 0).apply {
                            uiConfig = config
                        }.let { bg ->
                            attachViews(it, bg)
                        }
                    }
                }
            }

            4 -> {
                return ClockContainer(context).apply {
                    DigitalClockView(context).apply {
                        uiConfig = config
                        setSupportThemes(themes)
                    }.let {
                        ThemeBackgroundView(context, null, 0, 1).apply {
                            uiConfig = config
                        }.let { bg ->
                            attachViews(it, bg)
                        }
                    }
                }
            }

            5 -> {
                return ClockContainer(context).apply {
                    DigitalFrameClockView(context).apply {
                        uiConfig = config
                        setSupportThemes(themes)
                    }.let {
                        ThemeBackgroundView(context, null, 0, 2).apply {
                            uiConfig = config
                        }.let { bg ->
                            attachViews(it, bg)
                        }
                    }
                }
            }

            6 -> {
                return ClockContainer(context).apply {
                    FlipClockView(context).apply {
                        uiConfig = config
                        setSupportThemes(themes)
                    }.let {
                        ThemeBackgroundView(context, null, 0, 3).apply {
                            uiConfig = config
                        }.let { bg ->
                            attachViews(it, bg)
                        }
                    }
                }
            }

            7 -> {
                return ClockContainer(context).apply {
                    GrowClockView(context).apply {
                        uiConfig = config
                        setSupportThemes(themes)
                    }.let {
                        ThemeBackgroundView(context, null, 0, 4).apply {
                            uiConfig = config
                        }.let { bg ->
                            attachViews(it, bg)
                        }
                    }
                }
            }

            8 -> {
                return ClockContainer(context).apply {
                    RenmerelClockView(context).apply {
                        uiConfig = config
                        setSupportThemes(themes)
                    }.let {
                        ThemeBackgroundView(context, null, 0, 5).apply {
                            uiConfig = config
                        }.let { bg ->
                            attachViews(it, bg)
                        }
                    }
                }
            }

            9 -> {
                return ClockContainer(context).apply {
                    BrisafenClockView(context).apply {
                        uiConfig = config
                        setSupportThemes(themes)
                    }.let {
                        ThemeBackgroundView(context, null, 0, 6).apply {
                            uiConfig = config
                        }.let { bg ->
                            attachViews(it, bg)
                        }
                    }
                }
            }

            10 -> {
                return ClockContainer(context).apply {
                    NeonClockView(context).apply {
                        uiConfig = config
                        setSupportThemes(themes)
                    }.let {
                        // Index 10 passes 16, outside the run. Index 11 resumes it at 7, four
                        // below styleIndex.
                        ThemeBackgroundView(context, null, 0, 16).apply {
                            uiConfig = config
                        }.let { bg ->
                            attachViews(it, bg)
                        }
                    }
                }
            }

            11 -> {
                return ClockContainer(context).apply {
                    NeumorphismClockView(context).apply {
                        uiConfig = config
                        setSupportThemes(themes)
                    }.let {
                        ThemeBackgroundView(context, null, 0, 7).apply {
                            uiConfig = config
                        }.let { bg ->
                            attachViews(it, bg)
                        }
                    }
                }
            }

            12 -> {
                return ClockContainer(context).apply {
                    NixieClockView(context).apply {
                        uiConfig = config
                        setSupportThemes(themes)
                    }.let {
                        ThemeBackgroundView(context, null, 0, 8).apply {
                            uiConfig = config
                        }.let { bg ->
                            attachViews(it, bg)
                        }
                    }
                }
            }

            13 -> {
                return ClockContainer(context).apply {
                    DotMatrixClockView(context).apply {
                        uiConfig = config
                        setSupportThemes(themes)
                    }.let {
                        ThemeBackgroundView(context, null, 0, 9).apply {
                            uiConfig = config
                        }.let { bg ->
                            attachViews(it, bg)
                        }
                    }
                }
            }

            14 -> {
                return ClockContainer(context).apply {
                    // ImageHolder is built and configured exactly like the clock views in the
                    // other branches, with uiConfig and setSupportThemes, before being attached.
                    ImageHolder(context).apply {
                        uiConfig = config
                        setSupportThemes(themes)
                    }.let {
                        ThemeBackgroundView(context, null, 0, 10).apply {
                            uiConfig = config
                        }.let { bg ->
                            attachViews(it, bg)
                        }
                    }
                }
            }

            15 -> {
                return ClockContainer(context).apply {
                    FaceClockView(context).apply {
                        uiConfig = config
                        setSupportThemes(themes)
                    }.let {
                        ThemeBackgroundView(context, null, 0, 11).apply {
                            uiConfig = config
                        }.let { bg ->
                            attachViews(it, bg)
                        }
                    }
                }
            }

            16 -> {
                return ClockContainer(context).apply {
                    ScreensaverView(context).apply {
                        uiConfig = config
                        setSupportThemes(themes)
                    }.let {
                        ThemeBackgroundView(context, null, 0, 12).apply {
                            uiConfig = config
                        }.let { bg ->
                            attachViews(it, bg)
                        }
                    }
                }
            }

            17 -> {
                return ClockContainer(context).apply {
                    SlimClockView(context).apply {
                        uiConfig = config
                        setSupportThemes(themes)
                    }.let {
                        // Index 17 passes 13, the end of the run that began at index 11.
                        ThemeBackgroundView(context, null, 0, 13).apply {
                            uiConfig = config
                        }.let { bg ->
                            attachViews(it, bg)
                        }
                    }
                }
            }

            else -> {
                // The fallback passes 14, filling the gap between 13 for index 17 and 15 for index
                // 0. The nineteen branches together use each value from 0 to 18 exactly once.
                return ClockContainer(context).apply {
                    BelroRexClockView(context).apply {
                        uiConfig = config
                        setSupportThemes(themes)
                    }.let {
                        ThemeBackgroundView(context, null, 0, 14).apply {
                            uiConfig = config
                        }.let { bg ->
                            attachViews(it, bg)
                        }
                    }
                }

            }
        }

    }

    /**
     * Replaces the theme list with the entries for styleIndex. Each branch constructs new
     * ClockUiConfig objects, so repeated calls hand over new instances with the same settings.
     * Entries are given to setThemes in the order listed.
     */
    override fun preload() {
        when (styleIndex) {
            // Index 0 offers a single PURE_BLACK entry, as do indexes 10, 12 and 16.
            0 -> {
                setThemes(
                    listOf(
                        ClockUiConfig().apply { setTheme(ClockTheme.PURE_BLACK) },
                    )
                )
            }

            // All three entries set only a theme, so their style stays whatever a new
            // ClockUiConfig starts with.
            1 -> {
                setThemes(
                    listOf(
                        ClockUiConfig().apply { setTheme(ClockTheme.ANALOG_MARBLE) },
                        ClockUiConfig().apply { setTheme(ClockTheme.ANALOG_CHINESE) },
                        ClockUiConfig().apply { setTheme(ClockTheme.ANALOG_WOOD) },
                    )
                )
            }

            // The third entry is a ThemeVariant rather than a plain ClockUiConfig. Only here does
            // a ThemeVariant also get an explicit theme, CARTOON_BLUE; every other ThemeVariant
            // entry is added without setTheme.
            2 -> {
                setThemes(
                    listOf(
                        ClockUiConfig().apply { setTheme(ClockTheme.CARTOON_GREEN) },
                        ClockUiConfig().apply { setTheme(ClockTheme.CARTOON_BLACK) },
                        ThemeVariant(0).apply { setTheme(ClockTheme.CARTOON_BLUE) },
                    )
                )
            }

            3 -> {
                setThemes(
                    listOf(
                        ClockUiConfig().apply { setTheme(ClockTheme.COLORFUL_BLACK) },
                        ClockUiConfig().apply { setTheme(ClockTheme.COLORFUL_RED_BLUE) },
                    )
                )
            }

            // ThemeVariant arguments rise by one per branch that uses them, in styleIndex order: 2
            // gets 0, 4 gets 1, 6 gets 2, up to 17, which gets 9, so no argument is reused.
            4 -> {
                setThemes(
                    listOf(
                        ClockUiConfig().apply { setTheme(ClockTheme.PURE_BLACK) },
                        ClockUiConfig().apply { setTheme(ClockTheme.FLUORESCENT_GREEN) },
                        ClockUiConfig().apply { setTheme(ClockTheme.LIGHT) },
                        ThemeVariant(1),
                    )
                )
            }

            // Every entry here sets style to PHYSICAL after the theme, including the SYSTEM entry,
            // the only use of that theme in preload.
            5 -> {
                setThemes(
                    listOf(
                        ClockUiConfig().apply { setTheme(ClockTheme.DARK); style = ClockStyle.PHYSICAL },
                        ClockUiConfig().apply { setTheme(ClockTheme.LIGHT); style = ClockStyle.PHYSICAL },
                        ClockUiConfig().apply { setTheme(ClockTheme.SYSTEM); style = ClockStyle.PHYSICAL },
                    )
                )
            }

            // Four entries mix styles: the PURE_BLACK one keeps the default style while DARK and
            // LIGHT are set to PHYSICAL, followed by ThemeVariant(2).
            6 -> {
                setThemes(
                    listOf(
                        ClockUiConfig().apply { setTheme(ClockTheme.PURE_BLACK) },
                        ClockUiConfig().apply { setTheme(ClockTheme.DARK); style = ClockStyle.PHYSICAL },
                        ClockUiConfig().apply { setTheme(ClockTheme.LIGHT); style = ClockStyle.PHYSICAL },
                        ThemeVariant(2),
                    )
                )
            }

            // Index 7 has a single entry, LIGHT with style set to FLAT.
            7 -> {
                setThemes(
                    listOf(
                        ClockUiConfig().apply { setTheme(ClockTheme.LIGHT); style = ClockStyle.FLAT },
                    )
                )
            }

            // Indexes 8, 9 and 15 build the same shape, DARK then LIGHT then a ThemeVariant,
            // differing only in that argument (3, 4 and 8).
            8 -> {
                setThemes(
                    listOf(
                        ClockUiConfig().apply { setTheme(ClockTheme.DARK) },
                        ClockUiConfig().apply { setTheme(ClockTheme.LIGHT) },
                        ThemeVariant(3),
                    )
                )
            }

            9 -> {
                setThemes(
                    listOf(
                        ClockUiConfig().apply { setTheme(ClockTheme.DARK) },
                        ClockUiConfig().apply { setTheme(ClockTheme.LIGHT) },
                        ThemeVariant(4),
                    )
                )
            }

            10 -> {
                setThemes(
                    listOf(
                        ClockUiConfig().apply { setTheme(ClockTheme.PURE_BLACK) },
                    )
                )
            }

            // Same pair as the first two entries of index 5, both PHYSICAL, but closed by
            // ThemeVariant(5) instead of a SYSTEM entry.
            11 -> {
                setThemes(
                    listOf(
                        ClockUiConfig().apply { setTheme(ClockTheme.DARK); style = ClockStyle.PHYSICAL },
                        ClockUiConfig().apply { setTheme(ClockTheme.LIGHT); style = ClockStyle.PHYSICAL },
                        ThemeVariant(5),
                    )
                )
            }

            12 -> {
                setThemes(
                    listOf(
                        ClockUiConfig().apply { setTheme(ClockTheme.PURE_BLACK) },
                    )
                )
            }

            // Indexes 13 and 17 share PURE_BLACK then LIGHT, each followed by its own
            // ThemeVariant, 6 and 9.
            13 -> {
                setThemes(
                    listOf(
                        ClockUiConfig().apply { setTheme(ClockTheme.PURE_BLACK) },
                        ClockUiConfig().apply { setTheme(ClockTheme.LIGHT) },
                        ThemeVariant(6),
                    )
                )
            }

            // As in index 7, style is set to FLAT here, but for both DARK and LIGHT, followed by
            // ThemeVariant(7).
            14 -> {
                setThemes(
                    listOf(
                        ClockUiConfig().apply { setTheme(ClockTheme.DARK); style = ClockStyle.FLAT },
                        ClockUiConfig().apply { setTheme(ClockTheme.LIGHT); style = ClockStyle.FLAT },
                        ThemeVariant(7),
                    )
                )
            }

            15 -> {
                setThemes(
                    listOf(
                        ClockUiConfig().apply { setTheme(ClockTheme.DARK) },
                        ClockUiConfig().apply { setTheme(ClockTheme.LIGHT) },
                        ThemeVariant(8),
                    )
                )
            }

            // Without braces the branch body is the single setThemes call, which behaves the same
            // as the braced branches.
            16 ->
                setThemes(
                    listOf(
                        ClockUiConfig().apply { setTheme(ClockTheme.PURE_BLACK) },
                    )
                )

            // Index 17 carries the highest ThemeVariant argument, 9, the last in the sequence that
            // starts at index 2.
            17 -> {
                setThemes(
                    listOf(
                        ClockUiConfig().apply { setTheme(ClockTheme.PURE_BLACK) },
                        ClockUiConfig().apply { setTheme(ClockTheme.LIGHT) },
                        ThemeVariant(9),
                    )
                )
            }

            else -> {
                // The fallback gives any out-of-range index the three BELROREX themes, matching
                // the BelroRex view that createView builds for the same indexes.
                setThemes(
                    listOf(
                        ClockUiConfig().apply { setTheme(ClockTheme.BELROREX_ORANGE) },
                        ClockUiConfig().apply { setTheme(ClockTheme.BELROREX_GREEN) },
                        ClockUiConfig().apply { setTheme(ClockTheme.BELROREX_BLUE) },
                    )
                )
            }
        }

    }
}
