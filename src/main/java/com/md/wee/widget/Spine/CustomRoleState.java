/*
 * Serializable bag of public fields holding a role's camera scale, position, scale, flip,
 * rotation, sex, worn items and action; no logic.
 */
package com.md.wee.widget.Spine;

import com.md.wee.utils.AvatarSex;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomRoleState implements Serializable {
    public float cameraScale;
    public AvatarSex roleSex;
    public float positionX;
    public float positionY;
    public float roleScale;
    public boolean isFlipX;
    public float currentRotation;
    public ArrayList<String > roleWearList;
    public String roleAction;
}
