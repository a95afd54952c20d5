package unnamed

suspend fun ExpandSheetCoroutine(ordinal: Int, sheetStateWithDensity: SheetStateWithDensity) {
    when (ordinal) {
        0 -> {
            sheetStateWithDensity.hide()
        }
        1 -> {
            sheetStateWithDensity.partialExpand()
        }
        2 -> {
            val draggableState = sheetStateWithDensity.draggableState
            // Keeps the sheet's current fling velocity for the animation.
            animateTo(draggableState, ua2.Expanded, draggableState.velocityState.floatValue)
        }
        // Ordinal 3 hides the sheet, the same as 0.
        3 -> {
            sheetStateWithDensity.hide()
        }
        4 -> {
            // Uses Expanded when there is no PartiallyExpanded anchor.
            sheetStateWithDensity.animateSheetTo(if (sheetStateWithDensity.draggableState.anchors().anchorMap.containsKey(ua2.PartiallyExpanded)) ua2.PartiallyExpanded else ua2.Expanded)
        }
        else -> {
            sheetStateWithDensity.partialExpand()
        }
    }
}
