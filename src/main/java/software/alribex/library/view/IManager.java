/*
 * Components with setup and teardown steps tied to the Application.
 */
package software.alribex.library.view;

import android.app.Application;

interface IManager {
    void init(Application context);
    void clear(Application context);
}
