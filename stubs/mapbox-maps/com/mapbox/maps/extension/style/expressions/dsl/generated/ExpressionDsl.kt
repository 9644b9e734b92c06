// Stand-in for the expression DSL functions of the Mapbox Maps SDK v10
// (com.mapbox.maps.extension.style.expressions.dsl.generated; not served by the registry).
package com.mapbox.maps.extension.style.expressions.dsl.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression

fun eq(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.eq(block)

fun literal(value: List<Any>): Expression = Expression.literal(value)
