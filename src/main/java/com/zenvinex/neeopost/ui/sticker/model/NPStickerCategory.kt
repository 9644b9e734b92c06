/*
 * Lists sticker categories, each with its display label text.
 */
package com.zenvinex.neeopost.ui.sticker.model

enum class NPStickerCategory(val category: String) {
    FEATURED("Featured"),
    POPULAR("Popular"),
    MULTI("Multi"),
    FAMILY_PRESTIGE("Family Prestige"),
    VIP("VIP")
}
