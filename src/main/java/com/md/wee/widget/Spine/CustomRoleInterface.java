/*
 * Callbacks reporting that a role has been created or updated.
 */
package com.md.wee.widget.Spine;

public interface CustomRoleInterface {
    void roleHasCreate();
    void roleHasUpdate();
}
