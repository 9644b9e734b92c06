package com.dalnelin.dashboard.mapbox

import com.mapbox.maps.extension.style.expressions.generated.Expression

// Builds the operands of an "eq" expression matching features whose "selected" property is true.
val selectedExpressionLambda: Expression.ExpressionBuilder.() -> Unit = {
    get("selected")
    literal(true)
}
