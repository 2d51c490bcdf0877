# Builds target/app.apk from the resources; `make test` checks that aapt2's R matches R.java.
FW = /usr/share/android-framework-res/framework-res.apk
T = 's/ //g;/class[A-Za-z]*{\|=0x/!d;s/.*class\([A-Za-z]*\).*/class\1{/;s/.*finalint\([A-Za-z_]*=0x[0-9a-f]*\).*/\1/'

all:
	mkdir -p target
	aapt2 compile --dir src/main/res -o target/res.zip
	aapt2 link -I $(FW) --manifest src/main/AndroidManifest.xml --java target/gen -o target/app.apk target/res.zip
	javac -d target/classes $$(find src/main/java -name '*.java')

test: all
	sed $(T) src/main/java/com/gp/gangster/crime/mafia/games/R.java > target/want
	sed $(T) target/gen/com/gp/gangster/crime/mafia/games/R.java > target/got
	diff target/want target/got

.PHONY: all test
