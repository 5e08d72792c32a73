package unnamed;

/**
 * Base state for search-related screens.
 */
public class SearchBaseState extends ScreenArgs {

}
