package l2;

/**
 * The audio/subtitle chooser as the VOD module builds it (VodViewFactory.createSelectionDialog): the same service
 * that players look up as AudioSelectProvider.
 */
public interface SelectionDialogLauncher extends AudioSelectProvider {
}
