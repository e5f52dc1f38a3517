/*
 * Adds nothing to SwipeRefreshLayout; @JvmOverloads gives the constructors that layout inflation
 * calls.
 */
package ru.bratanor.parkyuzhny.domain.custom_views

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class CustomSwipeToRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs)
