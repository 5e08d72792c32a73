// Stand-in name of the touchin templates library's ApiModel, under which the app's models extend it.
package unnamed;

import ru.touchin.templates.ApiModel;

public abstract class BaseModel extends ApiModel {
}
